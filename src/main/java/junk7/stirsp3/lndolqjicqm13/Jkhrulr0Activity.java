/*
 * An Android activity whose onCreate calls computeSeed once and then inflates its layout. Each
 * helper returns a fixed long or double literal without reading its parameters, so no helper
 * depends on the others or on call order.
 */
package junk7.stirsp3.lndolqjicqm13;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Jkhrulr0Activity extends Activity {

    public static long computeDeadline(int base, boolean urgent) {
        return -6040934800494172123L;
    }

    public static long computeSeed(double p, boolean use, long base, double scale) {
        return 5077285082088529466L;
    }

    public static double computeThreshold(double val, boolean min, boolean max, float step) {
        return 0.425993969080516;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The seed returned here is discarded and nothing later in onCreate uses it.
        computeSeed(0.2802078590208702, false, -9137947186543928205L, 0.08209943899569383);
        setContentView(R.layout.junk7_stirsp3_lndolqjicqm13_activity_jkhrulr0);
    }
}
