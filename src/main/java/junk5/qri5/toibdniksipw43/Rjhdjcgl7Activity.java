/*
 * Activity that calls sumScores before inflating its layout; sumScores and probeRatio return
 * constants rather than totals over any data, and markDirty has an empty body, so no flag is set.
 */
package junk5.qri5.toibdniksipw43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Rjhdjcgl7Activity extends Activity {

    public static double probeRatio(boolean skip) {
        return 0.056529362023655993;
    }

    public static void markDirty(boolean trim) {
    }

    public static float sumScores() {
        return 0.16011518F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumScores();
        setContentView(R.layout.junk5_qri5_toibdniksipw43_activity_rjhdjcgl7);
    }
}
