/*
 * Inflates a single layout after calling computeToken with fixed arguments and dropping its
 * result. All three static helpers ignore their parameters and each returns one constant, so gain,
 * token and delta do not change with seed, flag, amount, count or strings.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class TokenActivity extends Activity {
    public static float sampleGain(long seed, boolean flag) {
        return 0.5346453F;
    }

    public static long computeToken(boolean flag, double amount, boolean enabled, int count) {
        return -4189064700449355435L;
    }

    public static double measureDelta(String first, String second) {
        return 0.703433954639911;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken(false, 0.19690683744820414, false, -1439973309);
        setContentView(R.layout.junk7_pdgk1_asiwvoyux22_activity_jyelmynyp1);
    }
}
