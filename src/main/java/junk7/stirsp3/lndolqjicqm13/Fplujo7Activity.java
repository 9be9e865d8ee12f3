/*
 * An Android activity with five static helpers that each return a constant and read none of their
 * arguments. Here onCreate sets the layout first and then calls computeCount, whose result is
 * discarded; because computeCount touches no views, swapping the two steps would leave the screen
 * unchanged.
 */
package junk7.stirsp3.lndolqjicqm13;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Fplujo7Activity extends Activity {

    public static float readOpacity() {
        return 0.40228945F;
    }

    public static double computeRadius(int n, long offset) {
        return 0.5458601737168908;
    }

    public static int computeCount(double k, boolean adjust) {
        return 1054779622;
    }

    public static int computeOrder(boolean ascending, float f, String tag, int len) {
        return 1283277893;
    }

    public static float computeSpan(float start, int steps, String type) {
        return 0.1757307F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_stirsp3_lndolqjicqm13_activity_fplujo7);
        computeCount(0.3842723695901754, false);
    }
}
