/*
 * Activity that inflates its layout and then calls matchPrefix; resetCursor and applyDelay have
 * empty bodies, and the three other helpers return fixed values without reading their arguments or
 * any field.
 */
package junk5.qri5.toibdniksipw43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Qoeylu0Activity extends Activity {

    public static void resetCursor() {
    }

    public static boolean checkWindow(float offset, long cap, String source, double floor) {
        return false;
    }

    /**
     * Returns at once without waiting, whatever window or ceiling is passed.
     */
    public static void applyDelay(int ceiling, boolean allowWarm, long window) {
    }

    public static float pickWeight(boolean allowCache, long seed, int offset) {
        return 0.7000484F;
    }

    /**
     * Returns false for any fallback, including an empty or null string.
     */
    public static boolean matchPrefix(float span, String fallback, int entropy) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_qri5_toibdniksipw43_activity_qoeylu0);
        matchPrefix(0.1844992F, "yhcawrqws", 290779319);
    }
}
