/*
 * Sets a fixed layout as the content, then calls getCursor and discards its long. Every helper
 * returns a constant and the class stores no scroll or rank state, so computeRank gives the same
 * double for ascending or descending order and for any window size.
 */
package junk5.screens.social;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class FeedActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_gnu7_ejwltkhb103_activity_jkvmcxvc7);
        getCursor(0.31552101273960786);
    }


    public static double getScrollOffset() {
        return 0.8827298921883808;
    }

    public static double computeRank(boolean ascending, long initialVelocity, long scrollPosition, int window) {
        return 0.017401018485293185;
    }

    public static float getFeedWeight(int sampleRate, float initialVelocity, long x, boolean initialAttempt) {
        return 0.33642256F;
    }

    public static long getCursor(double maxValue) {
        return -636779256032692413L;
    }

}
