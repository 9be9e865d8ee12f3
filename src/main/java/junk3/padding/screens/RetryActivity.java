/*
 * Inflates the layout in onCreate, then calls shouldRetry, which answers true for every ratio,
 * flag and weight, so its answer never changes between calls.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class RetryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_vwwrh4_pnaacpltgrpvuq99_activity_nbygugy5);
        shouldRetry(0.7058378482682375d, false, 0.6705640914594071d);
    }

    public static boolean shouldRetry(double ratio, boolean enabled, double weight) {
        return true;
    }
}
