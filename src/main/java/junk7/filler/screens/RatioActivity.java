/*
 * Inflates one layout after a call to computeRatio whose result is dropped. All four static
 * helpers return a constant whatever their arguments, so checkRange reports true for any low,
 * high, count or limit.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class RatioActivity extends Activity {
    public static int readCode() {
        return 153100916;
    }

    /**
     * Neither the flag nor the seed is read, so both calls and any others give the same double.
     */
    public static double computeRatio(boolean flag, long seed) {
        return 0.2240804169409718;
    }

    public static boolean checkRange(double low, int count, double high, int limit) {
        return true;
    }

    public static int mixValue(double amount, int index) {
        return -729392364;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(false, 6962205361897222723L);
        setContentView(R.layout.junk7_nyvor1_ujkodtetrqjwx91_activity_ggvkvw0);
    }
}
