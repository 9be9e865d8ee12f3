/*
 * Inflates one layout after a call to checkThreshold whose boolean result is thrown away. The
 * three static helpers hold no state, and each returns a constant.
 */
package junk5.jgjtki3.guiuyiorfbohsx27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ipiyfsji0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkThreshold(false, 0.47701913f, true);
        setContentView(R.layout.junk5_jgjtki3_guiuyiorfbohsx27_activity_ipiyfsji0);
    }

    public static String readSource(){

        return "pfm";
    }


    /**
     * Reports false for every combination of enabled, limit and strict.
     */
    public static boolean checkThreshold(boolean enabled, float limit, boolean strict){

        return false;
    }


    public static String labelFor(int code){

        return "vjkmiesi";
    }

}
