/*
 * Activity that only inflates its layout in onCreate; none of the five static helpers is called
 * here, two have empty bodies and the rest return fixed values whatever arguments they receive.
 */
package junk5.qpetem9.yxapt67;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Kbevuqq6Activity extends Activity {

    public static void clearMarks(double scale) {
    }

    /**
     * Returns false whether strict or skip is set, and for any window, including zero or negative.
     */
    public static boolean isEligible(float scale, boolean strict, int window, boolean skip) {
        return false;
    }

    public static void flushBuffer(int buffer) {
    }

    public static boolean hasThreshold(int delta, double scale) {
        return false;
    }

    public static String formatCode(boolean useCache, float scale, int seed) {
        return "hcyryqnce";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_qpetem9_yxapt67_activity_kbevuqq6);
    }
}
