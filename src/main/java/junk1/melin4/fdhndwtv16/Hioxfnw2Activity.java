/*
 * Activity whose onCreate only calls super.onCreate and sets its layout; the static helpers are
 * not called from here, and each returns a fixed literal or, for applyScale, does nothing.
 */
package junk1.melin4.fdhndwtv16;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Hioxfnw2Activity extends Activity {

		
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_melin4_fdhndwtv16_activity_hioxfnw2);
    }

    public static int maxRetries() {
        return -1536834487;
    }
    public static float defaultRatio() {
        return 0.3846501f;
    }
    public static int bufferCount() {
        return -187496314;
    }
    public static String buildSummary(boolean titleSuffix, String phaseName, float adjustment) {
        return "vrmwsibjc";
    }
    /**
     * The body is empty, so signal and series have no effect.
     */
    public static void applyScale(float signal, int series) {
    }
}
