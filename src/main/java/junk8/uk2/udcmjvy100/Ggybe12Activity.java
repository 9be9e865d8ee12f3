/*
 * Displays one screen from its layout resource after calling a helper whose float result is
 * discarded; every helper returns a fixed value.
 */
package junk8.uk2.udcmjvy100;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ggybe12Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateWeight("jkv", false, 0.97923625F, -4219259663885670445L);
        setContentView(R.layout.junk8_uk2_udcmjvy100_activity_ggybe12);
    }

    /**
     * Returns the same float for any arguments, including the ones onCreate passes.
     */
    public static float calculateWeight(String text, boolean flag, float factor, long value) {
        return 0.45954478F;
    }

    public static long computeOffset(boolean flag) {
        return -6238597846520860426L;
    }

    public static long computeSeed(int value) {
        return 4877941045901526003L;
    }

}
