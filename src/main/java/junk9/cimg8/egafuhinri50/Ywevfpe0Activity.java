/*
 * Activity that calls isAllowed and then shows one fixed layout; isAllowed returns false for every
 * z and k, describeState returns one string for both flags, and dispatchEvent is empty.
 */
package junk9.cimg8.egafuhinri50;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ywevfpe0Activity extends Activity {
    /**
     * Accepts a null i without error, since no argument is read.
     */
    public static void dispatchEvent(double d, String i, float a) {
    }

    public static String describeState(boolean k) {
        return "uuqqe";
    }

    public static boolean isAllowed(long z, float k) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(2527448406373587286L, 0.8215453f);
        setContentView(R.layout.junk9_cimg8_egafuhinri50_activity_ywevfpe0);
    }
}
