/*
 * Sets up one screen, and onCreate only inflates the layout. writeNote has an empty body, isWithin
 * returns false even when low does not exceed high, and readRate and scoreBlend return constants
 * regardless of their arguments.
 */
package junk5.fi0.tqsubjhi59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ufopry9Activity extends Activity {

    public static double readRate() {
        return 0.3958594991163681;
    }

    public static void writeNote(long time, String label, double value) {
    }

    public static double scoreBlend(boolean enabled, float ratio, String label, float ratio2) {
        return 0.26778578194875613;
    }

    public static boolean isWithin(double low, double high, long time) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_fi0_tqsubjhi59_activity_ufopry9);
    }
}
