/*
 * Activity that calls nextSequence and then shows one fixed layout; its five static helpers share
 * no state and each returns a constant, so no call order between them needs to be kept.
 */
package junk9.cimg8.egafuhinri50;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Fbqfo7Activity extends Activity {
    public static int pickPriority(long y, boolean y2, boolean k, int j) {
        return 80505733;
    }

    /**
     * Reports false for every caller.
     */
    public static boolean isPremium() {
        return false;
    }

    /**
     * The result does not depend on i: nextSequence(1) and nextSequence(2) return the same long,
     * so feeding a result back in never advances the sequence.
     */
    public static long nextSequence(long i) {
        return -3070323025078784253L;
    }

    public static float scaleFactor(long j, String s, double c) {
        return 0.20969582f;
    }

    public static String buildSummary(boolean t, int x, boolean b, int a) {
        return "tnnrna";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextSequence(1918708854602621083L);
        setContentView(R.layout.junk9_cimg8_egafuhinri50_activity_fbqfo7);
    }
}
