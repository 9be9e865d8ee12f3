/*
 * Activity that calls countSlots with literal arguments and then inflates its layout; none of its
 * five helpers shares state, and each returns the constant in its body.
 */
package junk5.qpetem9.yxapt67;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Sgtvo0Activity extends Activity {

    public static int countSlots(float scale, int depth, long seed, double bias) {
        return 1675689229;
    }

    /**
     * Reports false for every input, so a null or empty buffer is not treated as blank.
     */
    public static boolean isBlank(String buffer) {
        return false;
    }

    public static double spanRatio(long alpha, long beta) {
        return 0.7208286124909882;
    }

    /**
     * Returns the same value for any floor and entropy, zero or negative included.
     */
    public static double estimateLoad(double floor, int entropy) {
        return 0.23564841907704448;
    }

    public static long pickTimestamp(int entropy, boolean strict, double floor) {
        return 7456965469476649707L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countSlots(0.4802971F, 1144728931, 4211103719299769296L, 0.6004809936457715);
        setContentView(R.layout.junk5_qpetem9_yxapt67_activity_sgtvo0);
    }
}
