/*
 * Activity that calls notifyUser in onCreate before setting its layout. notifyUser has an empty
 * body, so nothing is shown or sent, and buildTitle returns one fixed string for any arguments.
 */
package junk6.ibsx2.dwacssuup36;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Jfujbfkcr9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        notifyUser(-1044142441479705640L, "ecfolskx", true);
        setContentView(R.layout.junk6_ibsx2_dwacssuup36_activity_jfujbfkcr9);
    }

    public static void notifyUser(long second, String stamp, boolean seed) {
        // Nothing to do.
    }

    public static String buildTitle(float seed, float base, double seed2, String label) {
        return "tpxu";
    }

}
