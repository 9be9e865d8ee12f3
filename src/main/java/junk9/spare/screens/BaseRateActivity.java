/*
 * Calls baseRate and then sets one layout; baseRate and blendFor return fixed floating-point
 * constants, and blendFor ignores its id, code, level and anchor.
 */
package junk9.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class BaseRateActivity extends Activity {

    public static float blendFor(int id, int code, double level, float anchor) {
        return 0.057144284F;
    }
    public static double baseRate() {
        return 0.8737379698332812;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseRate();
        setContentView(R.layout.junk9_xn2_mmyftk51_activity_atlrve7);
    }
}
