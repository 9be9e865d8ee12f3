/*
 * Sets its layout, then calls hashSalt; the five static helpers return fixed ints, a long or a
 * string, or do nothing, and none of them reads its inputs or shares state.
 */
package junk9.rcbfxy8.obaptfbvniu89;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Mufmxnan4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_rcbfxy8_obaptfbvniu89_activity_mufmxnan4);
        // Called after the layout is set; hashSalt returns a constant and stores nothing, so its
        // result does not affect the screen.
        hashSalt(0.43774348f, -999352894, 2338606307951820030L, "xgrefoj");
    }

    public static int baseLimit() {
        return 44016779;
    }
    public static long hashSalt(float value, int mode, long drift, String offset) {
        return 6721180876462847605L;
    }
    /**
     * Empty body: null or empty strings in any position have no effect.
     */
    public static void logTriple(String origin, String middle, String terminus) {
    }
    public static String describeState(float value, long reference, long delay) {
        return "siufqsh";
    }
    public static int defaultOffset() {
        return -636606105;
    }
}
