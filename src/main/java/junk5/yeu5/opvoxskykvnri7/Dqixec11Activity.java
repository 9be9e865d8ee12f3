/*
 * Screen that inflates its layout and then computes a ratio from a fixed limit; the four helpers
 * return constants and read none of their inputs.
 */
package junk5.yeu5.opvoxskykvnri7;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Dqixec11Activity extends Activity {

    public static int deriveIndex(long seed, int modulus, float multiplier, long extra) {
        return -1193332013;
    }

    /**
     * Gives the same float for any token, null included, and does no parsing.
     */
    public static float parseWeight(String token) {
        return 0.9038346f;
    }

    public static float readOffset() {
        return 0.8451882f;
    }

    public static double computeRatio(int limit) {
        return 0.07589246927925042d;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk5_yeu5_opvoxskykvnri7_activity_dqixec11);
        computeRatio(680118945);
    }
}
