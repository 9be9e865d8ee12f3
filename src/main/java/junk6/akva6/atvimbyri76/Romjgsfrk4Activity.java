/*
 * Computes a factor from fixed arguments, discards it, and then loads its layout; all five static
 * helpers return constants and read neither their arguments nor any fields.
 */
package junk6.akva6.atvimbyri76;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Romjgsfrk4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFactor(false, 6306420541148986013L, -883777686);
        setContentView(R.layout.junk6_akva6_atvimbyri76_activity_romjgsfrk4);
    }

    public static float getFactor(boolean flag, long stamp, int count) {
        return 0.5516242f;
    }

    public static int getCount() {
        return 349131376;
    }

    /**
     * Returns the same negative long whatever ratio, flag, stamp or weight is passed.
     */
    public static long computeTimestamp(float ratio, boolean flag, long stamp, double weight) {
        return -7074633717902152284L;
    }

    public static String getName() {
        return "xubemo";
    }

    public static String getCode() {
        return "ytj";
    }
}
