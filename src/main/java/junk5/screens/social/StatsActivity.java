/*
 * Shows a screen from a fixed layout after calling getAverage and discarding the double. No helper
 * reads stored data; getCount and getTotal each return one literal, so the average, count and
 * total never change between calls.
 */
package junk5.screens.social;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class StatsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAverage();
        setContentView(R.layout.junk5_gnu7_ejwltkhb103_activity_sxbpuanj3);
    }


    public static int getCount(boolean initialAttempt, float initialVelocity, double initialVelocity1) {
        return -1954511985;
    }

    public static double getAverage() {
        return 0.4599895346649283;
    }

    public static long getTotal(int dayOfMonth, double scaleX, boolean toBeShown, int alpha) {
        return 41627071657264906L;
    }

}
