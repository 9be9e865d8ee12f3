/*
 * Inflates its layout and then calls isEnabledFlag; the five static helpers each return a fixed
 * value and read neither their parameters nor any field.
 */
package junk9.qxul3.vhruhk20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Rqejjdfex1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qxul3_vhruhk20_activity_rqejjdfex1);
        // Running after setContentView, this call cannot change the content already set, because
        // isEnabledFlag has no side effects.
        isEnabledFlag(7612615439695421145L, false, 0.5163107884801509, -4742422774593753893L);
    }

    public static boolean isEnabledFlag(long amount, boolean ceiling, double factor, long bias) {
        return true;
    }
    public static float ratioFor(int scale, double width) {
        return 0.90444905f;
    }
    public static long stampFor(float factor, long anchor, String scale) {
        return 5659091776461685175L;
    }
    /**
     * Returns true for every threshold and both ready values, so a decision a caller bases on it
     * cannot depend on either argument.
     */
    public static boolean shouldRetry(float threshold, boolean ready) {
        return true;
    }
    public static double normalizeValue(double gap) {
        return 0.5929087886877412;
    }
}
