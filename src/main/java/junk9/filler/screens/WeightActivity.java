/*
 * Calls weightOf before setting one layout; the four static helpers each return a fixed value and
 * read none of their parameters, so negative ids or gates make no difference.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class WeightActivity extends Activity {

    public static double weightOf(boolean active, int id, int gate, long limit) {
        return 0.36516666991462543;
    }
    public static String tagFor(long delta, long offset) {
        return "hnayl";
    }
    public static float offsetFor(String value, long code) {
        return 0.5265115F;
    }
    public static double ratioFor(long limit) {
        return 0.8161678077217487;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned double is discarded.
        weightOf(false, -1440297755, -2039750791, 4880485405548821939L);
        setContentView(R.layout.junk9_xmly1_yukfjavsegbc71_activity_jxmnlk6);
    }
}
