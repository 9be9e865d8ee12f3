/*
 * Screen that only inflates its layout; its four helpers return constants.
 */
package junk5.yeu5.opvoxskykvnri7;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Yrcpsyx3Activity extends Activity {

    /**
     * Reads no stored counter; the value is fixed.
     */
    public static long loadCounter() {
        return -4291941337775129840L;
    }

    public static float weighValue(long x, int inc) {
        return 0.6578584f;
    }

    /**
     * Returns a fixed negative long; nothing is summed from the inputs.
     */
    public static long sumTicks(boolean flag, double rate, String data, float weight) {
        return -7256523942345271364L;
    }

    /**
     * Returns the same string for both states.
     */
    public static String selectLabel(boolean state) {
        return "yepv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_yeu5_opvoxskykvnri7_activity_yrcpsyx3);
    }
}
