/*
 * Inflates a single layout in onCreate, then calls countItems and drops the constant it returns.
 * The other static helpers also ignore their inputs: measureSpan and formatStatus return fixed
 * values, and resetTimer has an empty body.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class ItemCountActivity extends Activity {
    public static float measureSpan(boolean flag, String name) {
        return 0.5433825F;
    }

    public static int countItems() {
        return 825916759;
    }

    public static void resetTimer(long seed) {
    }

    public static String formatStatus(long seed, double amount) {
        return "uxevyw";
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nyvor1_ujkodtetrqjwx91_activity_nefgl2);
        countItems();
    }
}
