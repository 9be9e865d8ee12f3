/*
 * An Android activity holding five static helpers that each return a constant regardless of input;
 * checkRange, for example, answers false for every value and limit. Its onCreate calls
 * computeBlend, discards the result and then sets its layout.
 */
package junk7.stirsp3.lndolqjicqm13;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Qbpoefppk1Activity extends Activity {

    public static boolean checkRange(int val, long limit) {
        return false;
    }

    public static float computeBlend(float weight, int len, int offset) {
        return 0.19110012F;
    }

    public static long computeExpiry(boolean isHigh, boolean isSecure, int base) {
        return -2529837757735317635L;
    }

    public static long readTimeout() {
        return 4492609538245225147L;
    }

    public static float computeGain(float baseVal, long ms) {
        return 0.6261687F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The blend value is not used by the layout set on the next line.
        computeBlend(0.28668255F, 201398704, -123512544);
        setContentView(R.layout.junk7_stirsp3_lndolqjicqm13_activity_qbpoefppk1);
    }
}
