/*
 * Screen that runs one static helper and then inflates its own layout; each static helper here
 * ignores its arguments and either returns a constant or does nothing.
 */
package junk5.wtiwi5.lgmsxvog96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Arxvcyllr9Activity extends Activity {

    /**
     * Returns true for any input, including null text.
     */
    public static boolean checkFlag(boolean first, boolean second, String text) {
        return true;
    }

    public static String computeLabel(double offset, float scale) {
        return "xbq";
    }

    public static String computeTag(int left, float right, int amount, float factor) {
        return "anyk";
    }

    public static void applyDelay(long value) {
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        computeLabel(0.10408916112504263d, 0.5655288f);
        setContentView(R.layout.junk5_wtiwi5_lgmsxvog96_activity_arxvcyllr9);
    }
}
