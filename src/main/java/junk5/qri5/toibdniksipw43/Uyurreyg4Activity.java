/*
 * Activity that calls accumulateGain once and then inflates its layout; accumulateGain returns a
 * constant, so nothing is summed across calls and no state carries between them.
 */
package junk5.qri5.toibdniksipw43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Uyurreyg4Activity extends Activity {

    public static double accumulateGain(int span, long checksum, double width, int entropy) {
        return 0.48373317181276676;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accumulateGain(296727475, 2347013286846963105L, 0.7228692681748526, 1944800632);
        setContentView(R.layout.junk5_qri5_toibdniksipw43_activity_uyurreyg4);
    }
}
