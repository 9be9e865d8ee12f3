/*
 * Activity that calls an empty refreshView and then shows one fixed layout, so that call redraws
 * nothing; selectSlot, interpolate and isVisible return constants whatever their arguments.
 */
package junk9.cimg8.egafuhinri50;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Kmsfnhe5Activity extends Activity {
    public static int selectSlot(boolean f, long z) {
        return -121125391;
    }

    /**
     * p = 0 and p = 1 give the same result, so no blending between endpoints takes place.
     */
    public static double interpolate(double p, long n) {
        return 0.8544463122517298;
    }

    public static boolean isVisible() {
        return false;
    }

    public static void refreshView(float t, boolean n, String z, float o) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshView(0.9611237f, false, "cveehnrdnw", 0.31135708f);
        setContentView(R.layout.junk9_cimg8_egafuhinri50_activity_kmsfnhe5);
    }
}
