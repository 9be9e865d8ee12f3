/*
 * Activity that shows one fixed layout and then calls computeMargin; warmUp does nothing, and
 * measureLatency and computeMargin return constants that depend on neither their arguments nor
 * timing.
 */
package junk9.cimg8.egafuhinri50;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Pehmeu3Activity extends Activity {
    public static void warmUp() {
    }

    public static double measureLatency(long u, int l) {
        return 0.2812697023575892;
    }

    public static double computeMargin(long i, int a, float y, float x) {
        return 0.30694649809564045;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cimg8_egafuhinri50_activity_pehmeu3);
        // Runs after setContentView, but since it reads and writes nothing, moving it earlier
        // would not change behavior.
        computeMargin(-8039848408767003961L, 2134653240, 0.49142724f, 0.63352656f);
    }
}
