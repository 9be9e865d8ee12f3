/*
 * Screen that asks for the next sequence number before inflating its layout; every helper returns
 * a constant, so the sequence never advances between calls.
 */
package junk5.yeu5.opvoxskykvnri7;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Upvbkoxs1Activity extends Activity {

    public static int nextSequence() {
        return -1924294125;
    }

    /**
     * Accepts every input, a null code included.
     */
    public static boolean acceptsInput(float rate, long state, String code) {
        return true;
    }

    public static double estimateYield(boolean ready, int units, String label, long state) {
        return 0.41990477708571605;
    }

    public static double estimateCost(float charge, String tag, double limit, double weight) {
        return 0.24067658924638768;
    }

    /**
     * Returns true even when min exceeds max or when cycle lies outside the range.
     */
    public static boolean isWithinBounds(int cycle, int min, int max) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextSequence();
        setContentView(R.layout.junk5_yeu5_opvoxskykvnri7_activity_upvbkoxs1);
    }
}
