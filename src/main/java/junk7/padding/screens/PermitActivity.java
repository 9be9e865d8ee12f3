/*
 * Displays one layout after calling isAllowed and dropping its answer. None of the static helpers
 * reads its arguments: isAllowed always returns false, computeDelay and readRadius return fixed
 * values, and applyOffset does nothing.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class PermitActivity extends Activity {
    /**
     * The inputs are never read, so no pair of floats and no amount can make this return true.
     */
    public static boolean isAllowed(float first, double amount, float second) {
        return false;
    }

    public static long computeDelay(boolean flag, double amount, long seed, float ratio) {
        return 1192821614546563142L;
    }

    public static void applyOffset(boolean flag, boolean enabled, float ratio) {
    }

    public static float readRadius() {
        return 0.19820142F;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(0.8054863F, 0.6390851488857003, 0.79418916F);
        setContentView(R.layout.junk7_pdgk1_asiwvoyux22_activity_xovhfgp8);
    }
}
