/*
 * Inflates one layout in onCreate and offers static helpers that return constants whatever their
 * arguments. applyAlpha does nothing, and no helper reads or writes shared state.
 */
package junk2.mrpmh1.brjftpsvsyct68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Islcwnb1Activity extends Activity {

    public static long computeStamp(int base) {
        return -977614421448322297L;
    }

    public static String formatHeader(int width, long first, long second, int count) {
        return "blfkneyogh";
    }

    /**
     * Has an empty body, so any float, including NaN, is accepted with no effect.
     */
    public static void applyAlpha(float value) {
    }

    public static int measureWidth(float scale) {
        return -601964626;
    }

    public static double scaleFactor(boolean third, boolean fifth) {
        return 0.0846194571943949;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_mrpmh1_brjftpsvsyct68_activity_islcwnb1);
         computeStamp(1617080379);
    }

}
