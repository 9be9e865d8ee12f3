/*
 * Screen that computes a count from fixed values, then inflates its layout; of its five static
 * helpers, three return constants and two have empty bodies.
 */
package junk5.wtiwi5.lgmsxvog96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ugvopnaq3Activity extends Activity {

    public static double estimateRate(long left, long right, int factor, int offset) {
        return 0.4786559387038627d;
    }

    public static int fetchTotal() {
        return 479719796;
    }

    public static void recordFlag(boolean state, String text) {
    }

    /**
     * Returns the same positive int for every value and ratio.
     */
    public static int computeCount(double val, float ratio) {
        return 195965211;
    }

    public static void logMessage(String msg, boolean toggle) {
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        computeCount(0.8468353731683439d, 0.6205048f);
        setContentView(R.layout.junk5_wtiwi5_lgmsxvog96_activity_ugvopnaq3);
    }
}
