/*
 * Activity that calls blendWeight with four literal arguments and then inflates its layout; both
 * float helpers return a constant written in their bodies, so their inputs, even NaN or infinite
 * values, do not affect the result.
 */
package junk5.qpetem9.yxapt67;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Jifltpcty4Activity extends Activity {

    public static float mixValue(float scale, long seed, long offset) {
        return 0.46635234F;
    }

    public static float blendWeight(float scale, double bias, double ratio, double jitter) {
        return 0.5948257F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendWeight(0.19830006F, 0.7730342611470846, 0.45596071121824366, 0.3596538419408034);
        setContentView(R.layout.junk5_qpetem9_yxapt67_activity_jifltpcty4);
    }
}
