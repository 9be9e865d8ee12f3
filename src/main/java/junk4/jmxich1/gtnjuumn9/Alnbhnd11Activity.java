/*
 * Activity that only inflates its layout in onCreate; its static helpers are not called here, and
 * each returns a constant or does nothing.
 */
package junk4.jmxich1.gtnjuumn9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Alnbhnd11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_jmxich1_gtnjuumn9_activity_alnbhnd11);
    }

    /**
     * Returns true for any sample, string or useOther value.
     */
    public static boolean verifyPair(double sample, String sampleStr, boolean useOther) {
        return true;
    }

    public static float readBias() { return 0.06020862F; }

    public static void resetCounters() {}
}
