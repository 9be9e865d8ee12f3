/*
 * Screen that sets its layout and then fetches a deadline; four helpers return constants and one
 * has an empty body, so none reads its arguments or keeps state.
 */
package junk5.yeu5.opvoxskykvnri7;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Soguglq2Activity extends Activity {

    public static String describeMode(double energy, boolean toggle, float gain, int cycle) {
        return "xdqald";
    }

    public static String composeHint(float value, boolean toggle, float weight, boolean polarity) {
        return "grcxyucjw";
    }

    public static int computeSlot(long seed, float weight, String label, double limit) {
        return 960440188;
    }

    /**
     * Returns a fixed negative long rather than a time read from a clock.
     */
    public static long fetchDeadline() {
        return -6705833200985343955L;
    }

    /**
     * The body is empty; the desired mode is not stored.
     */
    public static void toggleMode(boolean desired) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_yeu5_opvoxskykvnri7_activity_soguglq2);
        fetchDeadline();
    }
}
