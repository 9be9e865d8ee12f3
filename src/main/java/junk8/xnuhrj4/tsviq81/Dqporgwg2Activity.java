/*
 * Displays one screen from its layout resource; the static helpers are not called during onCreate,
 * and each returns a constant.
 */
package junk8.xnuhrj4.tsviq81;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Dqporgwg2Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_xnuhrj4_tsviq81_activity_dqporgwg2);
    }

    public static long computeChecksum(boolean flag, String text) {
        return -4716037642726622982L;
    }

    /**
     * Performs no subtraction: computeDifference(5, 3) and computeDifference(3, 5) return the same
     * long, with no overflow possible.
     */
    public static long computeDifference(long first, long second) {
        return -5955674074730938779L;
    }

    /**
     * isLocked always reports true.
     */
    public static boolean isLocked() {
        return true;
    }

    public static long computeTotal(int count) {
        return -3434490401748093316L;
    }

    public static double computeBlend(double first, double second, int count, double third) {
        return 0.11066021279179894;
    }

}
