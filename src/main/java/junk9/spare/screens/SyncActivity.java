/*
 * Calls sync with fixed arguments before setting one layout; sync has an empty body, and
 * offsetTicks, dampFor, bandFor and gainOf return constants that ignore every parameter.
 */
package junk9.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class SyncActivity extends Activity {

    public static long offsetTicks() {
        return 5445159896855701683L;
    }
    public static void sync(double level, boolean active, long delta, long code) {
    }
    public static double dampFor(boolean active) {
        return 0.6728716999084589;
    }
    /**
     * Returns the same int for any level, label or active flag, so a null label is accepted
     * without error.
     */
    public static int bandFor(double level, String label, boolean active) {
        return -594701537;
    }
    public static double gainOf(boolean active, float anchor) {
        return 0.48388079345803003;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sync(0.10186596467039588, false, 7323043972334941364L, -8888802237003972864L);
        setContentView(R.layout.junk9_xn2_mmyftk51_activity_jqkabibu4);
    }
}
