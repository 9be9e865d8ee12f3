/*
 * Screen that runs a pending check before inflating its layout.
 */
package junk5.wtiwi5.lgmsxvog96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ylqqofw1Activity extends Activity {

    public static String buildSummary(double level, double factor, float bias) {
        return "mbuot";
    }

    /**
     * Always returns false; it reads no state.
     */
    public static boolean hasPending() {
        return false;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        hasPending();
        setContentView(R.layout.junk5_wtiwi5_lgmsxvog96_activity_ylqqofw1);
    }
}
