/*
 * Passes fixed flags, a timestamp and a ratio to an empty static apply method, then inflates its
 * layout. The other static helpers return constants or do nothing, and no field is shared between
 * them.
 */
package junk3.qht4.dcqwxlfglcf39;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ivlohn8Activity extends Activity {
    public static float ratio(long nonce, double ratio) {
        return 0.015988529f;
    }
    public static void reset(double ratio) {
    }
    public static long offset(int seed, int retries, long timestamp, float ratio) {
        return 9175471787822464332L;
    }
    public static void apply(boolean debug, boolean flag, long timestamp, float ratio) {
    }
    /**
     * Returns the same double whatever flag, enabled and threshold are.
     */
    public static double weigh(boolean flag, boolean enabled, double threshold) {
        return 0.8504811938620856;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // apply has an empty body, so none of these four arguments affects the activity.
        apply(false, true, -3172200861502957958L, 0.36810714f);
        setContentView(R.layout.junk3_qht4_dcqwxlfglcf39_activity_ivlohn8);

    }
}
