/*
 * Inflates one layout in onCreate after a call to logEvent; opacityLevel returns a constant and
 * the three void helpers have empty bodies.
 */
package junk2.nplgm0.kdoeiu41;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ceaudv8Activity extends Activity {

    public static float opacityLevel() {
        return 0.7879007F;
    }

    public static void toggleHighlight(boolean active) {
    }

    public static void resetCounters() {
    }

    /**
     * Has an empty body, so nothing is recorded, and a null source is accepted.
     */
    public static void logEvent(double weight, long timestamp, String source, boolean flag) {
    }

    @Override public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
            logEvent(0.7838460675893372,599336275671995126L,"gmiek",false);
        setContentView(R.layout.junk2_nplgm0_kdoeiu41_activity_ceaudv8);
    }

}
