/*
 * Inflates one layout in onCreate, then calls adjustLevel; the three helpers return constants and
 * read none of their arguments.
 */
package junk2.umck8.pkannnrsdxjhq80;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Yvobyw5Activity extends Activity {

    /**
     * Returns one negative value for any level; passing 603765949 from onCreate still yields
     * -770843803.
     */
    public static int adjustLevel(int level) {
        return -770843803;
    }

    public static int combineValues(float weight, long amount, boolean flag, int count) {
        return -1868450645;
    }

    public static float fractionFor(boolean active, String value) {
        return 0.6319217F;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_umck8_pkannnrsdxjhq80_activity_yvobyw5);
           adjustLevel(603765949);
    }

}
