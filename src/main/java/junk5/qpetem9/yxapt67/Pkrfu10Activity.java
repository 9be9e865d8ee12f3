/*
 * Activity that builds a key with makeKey and then inflates its layout; the four static helpers
 * keep no state between calls and each returns a fixed value regardless of its arguments.
 */
package junk5.qpetem9.yxapt67;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Pkrfu10Activity extends Activity {

    public static String encodeTag(boolean allowWarm, int depth, long cap) {
        return "vkrrq";
    }

    public static String makeKey(double width, float scale) {
        return "clwipq";
    }

    public static double sampleRate(float offset, long seed, boolean trim, float scale) {
        return 0.9185181963325647;
    }

    public static float deriveGain(long alpha, long beta, boolean invert, float scale) {
        return 0.54902714F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned key is not stored, so the layout set on the next line does not depend on
        // it.
        makeKey(0.4155278547455932, 0.7346888F);
        setContentView(R.layout.junk5_qpetem9_yxapt67_activity_pkrfu10);
    }
}
