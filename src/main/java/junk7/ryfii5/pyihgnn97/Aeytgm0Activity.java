/*
 * An Android activity that calls one static helper during onCreate and then shows its own layout
 * resource. Each static helper returns a fixed literal whatever arguments it gets, so no call
 * changes any state.
 */
package junk7.ryfii5.pyihgnn97;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Aeytgm0Activity extends Activity {

    public static String formatLabel(String text) {
        return "rgmkbrtkes";
    }

    public static long computeToken(long seed, boolean shift) {
        return 8933481378468303119L;
    }

    public static boolean isReady(String ready) {
        return true;
    }

    public static int computeCode(double base, double factor, float offset, String tag) {
        return -2076530817;
    }

    public static float computeRatio(long total, long done) {
        return 0.3372439F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned token is discarded, so this call has no effect on the layout set on the
        // next line.
        computeToken(-312641799687026237L, true);
        setContentView(R.layout.junk7_ryfii5_pyihgnn97_activity_aeytgm0);
    }
}
