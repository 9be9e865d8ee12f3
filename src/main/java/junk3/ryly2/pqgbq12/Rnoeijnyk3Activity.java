/*
 * Inflates its layout and then calls pick with fixed thresholds, an iteration count and a debug
 * flag. Every static helper here either returns a constant or does nothing, and none shares state
 * with another.
 */
package junk3.ryly2.pqgbq12;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Rnoeijnyk3Activity extends Activity {
    public static int limit() {
        return 986933564;
    }
    public static float weight(long timestamp) {
        return 0.9689988f;
    }
    public static int pick(float threshold, int iterations, boolean debug, float threshold2) {
        return -1315078895;
    }
    /**
     * Empty body, so calling it has no effect.
     */
    public static void reset() {
    }
    public static int sum(float threshold, long seed, String name, float factor) {
        return -2136823789;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ryly2_pqgbq12_activity_rnoeijnyk3);

        // The int from pick is dropped, and pick reads none of these four arguments.
        pick(0.11873162f, 1029320596, true, 0.995118f);

    }
}
