/*
 * Displays one screen from its layout resource; its static helpers are not called during onCreate,
 * and each returns a fixed value.
 */
package junk8.xnuhrj4.tsviq81;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Afhsp9Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_xnuhrj4_tsviq81_activity_afhsp9);
    }

    public static float computeRate(double input, long first, long second, float factor) {
        return 0.3285883F;
    }

    /**
     * Returns the same long for any three floats, so the span never reflects the inputs.
     */
    public static long computeSpan(float first, float second, float third) {
        return -2682574941713026810L;
    }

    public static long computeDelay(boolean flag) {
        return -1967619557980532028L;
    }

    public static boolean isVisible() {
        return false;
    }

}
