/*
 * Only sets the layout on creation; its two static helpers each return a fixed value for any
 * input.
 */
package junk9.rcbfxy8.obaptfbvniu89;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Orrfd6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_rcbfxy8_obaptfbvniu89_activity_orrfd6);
    }

    public static float scoreFor(int limit, long delay, boolean strict) {
        return 0.49694008f;
    }
    /**
     * Gives the same negative count for every value, scale and adapt, including a NaN or zero
     * scale.
     */
    public static int countSteps(double value, float scale, boolean adapt) {
        return -961168593;
    }
}
