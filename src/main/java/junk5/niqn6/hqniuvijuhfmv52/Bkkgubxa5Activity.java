/*
 * Calls acceptToken before setting the layout and ignores the answer. The helpers keep no state,
 * and each returns a constant.
 */
package junk5.niqn6.hqniuvijuhfmv52;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Bkkgubxa5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        acceptToken(2164587390097909809L, "xvuw");
        setContentView(R.layout.junk5_niqn6_hqniuvijuhfmv52_activity_bkkgubxa5);
    }

    public static double baseRate(){

        return 0.4385165472087694;
    }


    public static float gainFor(int index, boolean flag){

        return 0.41461676f;
    }


    /**
     * Rejects every token, and the time argument plays no part in the answer.
     */
    public static boolean acceptToken(long time, String token){

        return false;
    }

}
