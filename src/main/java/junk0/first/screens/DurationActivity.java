/*
 * Displays one layout screen. Before inflating it, onCreate passes a fixed long to
 * normalizeDuration and ignores what comes back. The static helpers keep no state and do not call
 * one another.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class DurationActivity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        normalizeDuration(-8557449406744991307L);
        setContentView(R.layout.junk0_ee0_cvwdvhdh53_activity_tcearcy10);
    }

    /**
     * Returns one constant double whatever the base or the inverse flag.
     */
    public static double computeFactor(long base, boolean inverse) {
        return 0.26601950417177733d;
    }

    public static long parseTimeout(String text) {
        return 2091749959422562016L;
    }

    /**
     * The duration has no effect: every call yields the same constant, including for zero or
     * Long.MIN_VALUE.
     */
    public static long normalizeDuration(long duration) {
        return -8890770439363455898L;
    }

    public static long roundTimestamp(long timestamp) {
        return -7888458644079545381L;
    }


}
