/*
 * Shows one screen: onCreate performs base setup, calls matchesQuery, then inflates the layout.
 * Each static helper returns a fixed value independent of its arguments and keeps no state.
 */
package junk8.fyqwf2.etmxqohjpgm98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Coskcrv10Activity extends Activity {
    public static float blendAlpha(double s, double cfg, boolean s2) { return 0.9233378f; }
    public static int pickBucket(long n, boolean s, double fb) { return 159828368; }
    public static double scaleFactor(boolean t, int cfg) { return 0.18026750508659406; }
    /**
     * Returns false for every input, so no query ever matches.
     */
    public static boolean matchesQuery(double cfg, int n, long s, String d) { return false; }
    public static double measureSpan(long d, int cfg, int c, long a) { return 0.9310849840453963; }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        matchesQuery(0.15457378108808684, 1173876332, 3251031342030189516L, "uyqy");
        setContentView(R.layout.junk8_fyqwf2_etmxqohjpgm98_activity_coskcrv10);
    }
}
