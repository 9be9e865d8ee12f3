/*
 * Shows one screen from a fixed layout. Each static helper returns a constant without reading its
 * arguments, so every call gives the same value.
 */
package junk7.cc4.camshuir6;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Fpmvftr0Activity extends Activity {


    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView. Because measureDelay only returns a constant, this order has
        // no effect on the layout.
        measureDelay(0.4687298f);

        setContentView(R.layout.junk7_cc4_camshuir6_activity_fpmvftr0);
    }

    public static float sampleScale(float value) {
        return 0.48049438f;
    }
    public static float blendRatio(float start, float end, long startTime, long endTime) {
        return 0.55661446f;
    }
    public static double measureDelay(float factor) {
        return 0.6309412142425767D;
    }
    public static int pickOffset(float position, int base) {
        return 1359407682;
    }

}
