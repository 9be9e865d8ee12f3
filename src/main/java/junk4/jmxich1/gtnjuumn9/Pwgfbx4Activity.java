/*
 * Activity that calls the empty clearQueue before setting its layout; generateId and adjustGain
 * are not called here and return fixed literals.
 */
package junk4.jmxich1.gtnjuumn9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Pwgfbx4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearQueue() ;
        setContentView(R.layout.junk4_jmxich1_gtnjuumn9_activity_pwgfbx4);
    }

    public static long generateId(int length, boolean incr, String str, long hashCode) { return 2336013585836922520L; }

    public static float adjustGain(int length, float sampleFloat, int length1) { return 0.63445216f; }

    /**
     * Empty body: this class holds no queue or other fields, so the call has no effect.
     */
    public static void clearQueue() {}
}
