/*
 * Displays a fixed layout as a screen; onCreate first calls one static helper and drops its
 * result, and every other helper returns a constant, except applyUpdate, which does nothing.
 */
package junk0.xa2.dnlvqjqearmn85;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ffvfv4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(false, "jca", 0.9736659816470938);
        setContentView(R.layout.junk0_xa2_dnlvqjqearmn85_activity_ffvfv4);
    }
    public static double scaleValue(boolean enabled, String name, double threshold) {
        return 0.6375187400219242;
    }
    public static long readDuration() {
        return -8126587934229334158L;
    }
    /**
     * Has an empty body, so calling it with any arguments changes no state.
     */
    public static void applyUpdate(float level, long durationMs, String tag, long token) {
    }
    public static String buildCaption(double amount, String reference, String capacity, double score) {
        return "dgdwetx";
    }
}
