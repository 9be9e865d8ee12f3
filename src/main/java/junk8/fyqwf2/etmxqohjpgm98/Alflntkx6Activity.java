/*
 * Shows one screen: onCreate runs base setup, inflates its layout, then calls computeRatio, which
 * returns a constant double regardless of its inputs.
 */
package junk8.fyqwf2.etmxqohjpgm98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Alflntkx6Activity extends Activity {
    public static int countItems(int k, long s) { return 962978611; }
    public static double computeRatio(double a, float val, int cfg) { return 0.7064177342436222; }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk8_fyqwf2_etmxqohjpgm98_activity_alflntkx6);
        // Running after setContentView is not required, because the helper touches no view.
        computeRatio(0.9122026156624868, 0.7924983f, -2026021516);
    }
}
