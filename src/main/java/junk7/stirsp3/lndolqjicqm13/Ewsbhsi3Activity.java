/*
 * An Android activity whose onCreate calls computeDelay, discards the result and then sets its
 * layout. Both helpers return fixed literals, so computeDelay gives the same value for every
 * combination of its two boolean flags.
 */
package junk7.stirsp3.lndolqjicqm13;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ewsbhsi3Activity extends Activity {

    public static float computeMargin(int count, double scale, float base) {
        return 0.6119494F;
    }

    public static double computeDelay(double initialVal, boolean a, boolean b) {
        return 0.9161288124117255;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay(0.11117677477504573, false, false);
        setContentView(R.layout.junk7_stirsp3_lndolqjicqm13_activity_ewsbhsi3);
    }
}
