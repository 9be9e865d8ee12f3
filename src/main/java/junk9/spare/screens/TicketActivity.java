/*
 * Calls ticket, whose long result is discarded, and then sets one layout; ticket, threshold and
 * biasFor each return a fixed value, biasFor regardless of level or active.
 */
package junk9.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class TicketActivity extends Activity {

    public static float biasFor(double level, boolean active) {
        return 0.8001277F;
    }
    public static long ticket() {
        return 1948681978380870446L;
    }
    public static double threshold() {
        return 0.22327236474042167;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ticket();
        setContentView(R.layout.junk9_xn2_mmyftk51_activity_qacbtd6);
    }
}
