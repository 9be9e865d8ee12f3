/*
 * Shows one fixed layout. Each of its two static helpers returns a constant and ignores any
 * arguments, and onCreate calls adjustAmount before it inflates the layout.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class AmountActivity extends Activity {
    public static double readWeight() {
        return 0.3946930817188511;
    }

    /**
     * None of the four arguments is read, so every amount, flag or seed gives the same double.
     */
    public static double adjustAmount(double amount, boolean flag, long seed, boolean enabled) {
        return 0.5613224284859;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustAmount(0.0794284837871635, false, -3071596540230417419L, false);
        setContentView(R.layout.junk7_nyvor1_ujkodtetrqjwx91_activity_lqjuf7);
    }
}
