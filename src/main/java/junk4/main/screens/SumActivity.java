/*
 * Shows a single layout screen; onCreate calls computeSum before inflating it. The four static
 * helpers are stateless and return constants, so computeSum does no arithmetic on first, ratio,
 * total or second and cannot overflow, and computeStamp never reads its label.
 */
package junk4.main.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class SumActivity extends Activity {
    public static double computeRate(long value) {
        return 0.4850495872031545;
    }

    public static long computeSum(int first, float ratio, long total, int second) {
        return -1673219765769414169L;
    }

    public static int getCount() {
        return -835143823;
    }

    public static long computeStamp(boolean flag, float level, boolean _unused, String label) {
        return -8683989884442968807L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSum(-1127170645, 0.25764722F, -610938509274829814L, -1712528014);
        setContentView(R.layout.junk4_ksm5_dopcou74_activity_udthyvm1);
    }
}
