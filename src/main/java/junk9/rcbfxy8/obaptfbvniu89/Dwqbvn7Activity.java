/*
 * Inflates its layout, then calls applyPadding, whose body is empty; the remaining static helpers
 * return fixed numbers or do nothing, with no fields shared between them.
 */
package junk9.rcbfxy8.obaptfbvniu89;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Dwqbvn7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_rcbfxy8_obaptfbvniu89_activity_dwqbvn7);
        // Runs after setContentView but changes no view padding, since applyPadding has no
        // statements.
        applyPadding(0.49969417f, 0.6541234f);
    }

    public static double estimateLoad(double value, long id, boolean visible, float zoom) {
        return 0.26656099073182893;
    }
    public static void applyPadding(float start, float target) {
    }
    /**
     * The result is the same even when step is zero, because no division or loop over start to
     * limit takes place.
     */
    public static double computeSpan(long start, long limit, long step) {
        return 0.09491167338522544;
    }
    public static long readSeed() {
        return 1678142846697507829L;
    }
    public static void flashHighlight(float value, float bias, int count, boolean warm) {
    }
}
