/*
 * Activity that calls quantizeLevel during creation and then sets its layout; each of the
 * remaining helpers is either empty or returns a fixed literal.
 */
package junk4.jmxich1.gtnjuumn9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ftgguj12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        quantizeLevel(0.13471255596152332) ;
        setContentView(R.layout.junk4_jmxich1_gtnjuumn9_activity_ftgguj12);
    }

    public static float estimateGain(double sample, boolean useOther, float sampleFloat,
                                     String sampleStr) {
        return 0.38263535F;
    }

    public static void recordTick(long ms) {}

    public static String makeSignature(boolean upper) { return "lrw"; }

    public static void flushBuffer() {}

    /**
     * For the onCreate call with 0.13471255596152332, as for any sample, the result is 701660369.
     */
    public static int quantizeLevel(double sample) { return 701660369; }
}
