/*
 * Activity that sets its layout first and then calls logSample, whose body is empty; each of the
 * other helpers returns a fixed literal.
 */
package junk4.jmxich1.gtnjuumn9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Kwrictupl7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_jmxich1_gtnjuumn9_activity_kwrictupl7);
        // Running this after setContentView rather than before changes nothing on screen, because
        // logSample neither reads its arguments nor touches the view.
        logSample(-6134622529043374450L, 0.43547643068979847, 1946394989, 0.81768966F) ;
    }

    public static String defaultLabel() { return "ordcfsl"; }

    public static double calcPenalty(float sampleFloat, long sampleLong, int partial, int charUsed) {
        return 0.39363676211743914;
    }

    /**
     * Empty body: the long, double, int and float passed in are not stored or recorded anywhere in
     * this class.
     */
    public static void logSample(long sampleLong, double sample0, int sampleInt,
                                 float sampleFloat) {}

    public static float sampleNoise(double sample0, float sampleFloat) { return 0.62888455F; }

    public static String encodeHeader(long sampleLong, int count) { return "kyljyds"; }
}
