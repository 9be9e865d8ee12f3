/*
 * Shows one screen whose onCreate calls sortBias before inflating the layout. The five sort
 * helpers keep no state and return fixed floats or a fixed double whatever they are passed, so a
 * result never depends on input.
 */
package junk8.fyqwf2.etmxqohjpgm98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Jpbqqqi12Activity extends Activity {
    public static float sortBias(double s, double e2) { return 0.5161529f; }
    public static double sortKey(long p) { return 0.7841270112960311; }
    public static float sortRank(float val, boolean b, int e2) { return 0.55519307f; }
    public static float sortScore(String x, boolean b, long t, long e2) { return 0.90036684f; }
    public static float sortWeight(int a, float val, int n, double d) { return 0.0047257543f; }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        sortBias(0.3624023114140672, 0.7962264570272242);
        setContentView(R.layout.junk8_fyqwf2_etmxqohjpgm98_activity_jpbqqqi12);
    }
}
