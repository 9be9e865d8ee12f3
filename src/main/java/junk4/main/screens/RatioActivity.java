/*
 * Displays a single layout after onCreate calls scaleRatio. Both static helpers are stateless and
 * return constants, so computeDelay gives the same long whatever ratio, factor, start and end are
 * passed.
 */
package junk4.main.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class RatioActivity extends Activity {
    public static long computeDelay(float ratio, double factor, long start, long end) {
        return 6460691559344548908L;
    }

    public static float scaleRatio(double value) {
        return 0.42168742F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleRatio(0.3418714591310016);
        setContentView(R.layout.junk4_ksm5_dopcou74_activity_lcxlv9);
    }
}
