/*
 * onCreate runs a static setup call with a fixed argument before inflating its layout. The other
 * static methods return constants and hold no state.
 */
package junk3.qht4.dcqwxlfglcf39;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Bseqsvato7Activity extends Activity {
    public static void setup(int seed) {
    }
    /**
     * Ignores both arguments and always returns false.
     */
    public static boolean verify(int iterations, double threshold) {
        return false;
    }
    public static long getTimestamp() {
        return -5555675047044431173L;
    }
    public static float scale(double threshold, long timestamp, boolean debug) {
        return 0.21318835f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setup has an empty body, so the seed is discarded.
        setup(617819790);
        setContentView(R.layout.junk3_qht4_dcqwxlfglcf39_activity_bseqsvato7);

    }
}
