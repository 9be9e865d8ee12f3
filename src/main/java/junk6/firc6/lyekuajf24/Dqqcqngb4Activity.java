/*
 * Computes a span from fixed arguments before loading its layout and keeps no result. Four of the
 * five static helpers return constants and one does nothing, and none of them reads or writes
 * shared state.
 */
package junk6.firc6.lyekuajf24;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Dqqcqngb4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSpan(-134776231, "rggnegp", 715521972);
        setContentView(R.layout.junk6_firc6_lyekuajf24_activity_dqqcqngb4);
    }

    /**
     * The body is empty; nothing is read or changed.
     */
    public static void notifyChange(String name, double weight, int level, int level2) {
    }

    public static long computeDelay(double weight, boolean flag, boolean flag2, long stamp) {
        return 3480691156060046737L;
    }

    public static long computeTotal(double weight, float ratio, double weight2) {
        return -5312770462492728051L;
    }

    public static int computeGain(long stamp, String name, boolean flag) {
        return 481033048;
    }

    /**
     * Returns one long for any inputs, a null name included.
     */
    public static long computeSpan(int level, String name, int level2) {
        return -8964182873055360088L;
    }
}
