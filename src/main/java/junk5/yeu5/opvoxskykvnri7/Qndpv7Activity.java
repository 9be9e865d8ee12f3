/*
 * Screen that touches a timer with a fixed time and then inflates its layout; the other three
 * helpers return constants.
 */
package junk5.yeu5.opvoxskykvnri7;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Qndpv7Activity extends Activity {

    /**
     * Returns one fixed float regardless of both flags and the center value.
     */
    public static float pickFactor(boolean left, boolean right, float center) {
        return 0.2121104f;
    }

    public static double provideDefaultRatio() {
        return 0.42341400987612665;
    }

    public static String buildPrefix(float token, String source) {
        return "sanrio";
    }

    /**
     * The body is empty, so no timer state changes.
     */
    public static void touchTimer(long now) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        touchTimer(-1770730119228928084L);

        setContentView(R.layout.junk5_yeu5_opvoxskykvnri7_activity_qndpv7);
    }
}
