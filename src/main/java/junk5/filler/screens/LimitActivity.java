/*
 * Shows a single layout; onCreate first calls fetchLimit and ignores its result.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class LimitActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so no view exists yet; the int it returns is dropped.
        fetchLimit();
        setContentView(R.layout.junk5_bha1_ylfhqld73_activity_xikgfw5);
    }

    /**
     * Returns the same constant for any arguments; computeScore below likewise reads none of its
     * parameters, and adjustBounds has an empty body.
     */
    public static int computeCount(boolean strict, long bias, String label) {
        return -439107709;
    }

    public static int fetchLimit() {
        return -107766792;
    }

    public static void adjustBounds(double min, double max) {
    }

    public static int computeScore(boolean left, boolean right, long delta, double factor) {
        return 182625862;
    }
}
