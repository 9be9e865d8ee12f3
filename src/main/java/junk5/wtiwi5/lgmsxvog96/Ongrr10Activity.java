/*
 * Screen that sends a fixed weight and label to a notifier with an empty body, then inflates its
 * layout.
 */
package junk5.wtiwi5.lgmsxvog96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ongrr10Activity extends Activity {

    /**
     * Returns a constant negative int regardless of the four arguments.
     */
    public static int calculateScore(double a, double b, long offset, int limit) {
        return -1397194806;
    }

    public static void notifyChange(double weight, String label) {
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        notifyChange(0.9377913819101572d, "ioyj");
        setContentView(R.layout.junk5_wtiwi5_lgmsxvog96_activity_ongrr10);
    }
}
