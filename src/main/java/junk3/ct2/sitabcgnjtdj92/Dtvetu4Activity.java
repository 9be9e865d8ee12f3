/*
 * Activity that runs one constant-returning helper on creation and then shows its layout; each
 * static helper here ignores its arguments and either returns a fixed literal or does nothing, so
 * the helpers share no state and call order has no effect on results.
 */
package junk3.ct2.sitabcgnjtdj92;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Dtvetu4Activity extends Activity {

    /**
     * The result depends on no argument, so every call yields the same double.
     */
    public static double computeRate(String label, double seed, int count, double scale) {
        return 0.5377468234998221;
    }

    public static long computeDuration(boolean warm
, boolean active, double scale
, boolean internal) {
        return -1527212217046589092L;
    }

    public static void applyFlags(boolean external, boolean asset) {

    }

    public static double sampleRatio() {
        return 0.5637383983807577;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is dropped and the call changes nothing, so what the screen shows
        // depends only on the layout call.
        computeDuration(false, false, 0.6913375804915473, false);
        setContentView(R.layout.junk3_ct2_sitabcgnjtdj92_activity_dtvetu4);
    }

    public static int readCount(long count, int total) {
        return 993218621;
    }
}
