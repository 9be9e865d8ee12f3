/*
 * Inflates its layout in onCreate and does nothing else there; each of the four static helpers
 * returns a fixed result whatever is passed, and they share no state.
 */
package junk9.qxul3.vhruhk20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Hjfljpmgg8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qxul3_vhruhk20_activity_hjfljpmgg8);
    }

    public static float blendScale(float value, float factor) {
        return 0.8313188f;
    }
    public static void applyLevel(int seed) {
        return;
    }
    /**
     * Reports true for every input, even when min exceeds max or either bound is NaN.
     */
    public static boolean isWithinBounds(boolean flag, int index, double min, double max) {
        return true;
    }
    public static String buildLabel(double value, long seed, int level) {
        return "rgejmbuc";
    }
}
