/*
 * Inflates one layout in onCreate after calling scheduleTask; estimateCost returns a constant and
 * scheduleTask has an empty body.
 */
package junk2.nplgm0.kdoeiu41;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Qvebl1Activity extends Activity {

    public static double estimateCost(String key, String typeA, long amount, boolean flag) {
        return 0.8994338338128017;
    }

    /**
     * Nothing is scheduled, so a negative delay like the one passed from onCreate has no effect.
     */
    public static void scheduleTask(boolean flag, long delay, int priority) {
    }

    @Override public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
          scheduleTask(false,-4600562762050359192L,353163768);
        setContentView(R.layout.junk2_nplgm0_kdoeiu41_activity_qvebl1);
    }

}
