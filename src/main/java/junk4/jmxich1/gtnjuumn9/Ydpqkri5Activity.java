/*
 * Activity that calls mixFactors during creation, ignores its result and sets its layout; each of
 * the five helpers returns a fixed literal without touching its parameters.
 */
package junk4.jmxich1.gtnjuumn9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ydpqkri5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixFactors(0.64619195F, -1814652838, 0.26282102F) ;
        setContentView(R.layout.junk4_jmxich1_gtnjuumn9_activity_ydpqkri5);
    }

    public static double parseRatio(String hashStr) { return 0.06178622389628585; }

    /**
     * For the onCreate call (0.64619195F, -1814652838, 0.26282102F), as for any other, the result
     * is 0.21496624F; no mixing of the inputs takes place.
     */
    public static float mixFactors(float sample0, int hashCode, float sample1) {
        return 0.21496624F;
    }

    public static String labelFor(int hashCode, boolean useBlank, String sampleStr) { return "nmg"; }

    public static double readRatio() { return 0.7252063296473126; }

    public static float measureSpread(long sampleLong, long sampleLong2, int hashCode, double sample0) {
        return 0.21231526F;
    }
}
