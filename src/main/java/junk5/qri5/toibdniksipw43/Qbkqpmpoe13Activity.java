/*
 * Activity that inflates its layout and then calls compareRange; its five helpers hold no state
 * and return the constant in their bodies.
 */
package junk5.qri5.toibdniksipw43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Qbkqpmpoe13Activity extends Activity {

    /**
     * Gives the same long for every token, null included, so distinct names all map to one value.
     */
    public static long hashName(String token) {
        return 1706162511318587667L;
    }

    public static boolean compareRange(float right, float offset) {
        return true;
    }

    /**
     * Returns a fixed value, so first and delta are never added together and cannot overflow.
     */
    public static long mergeCounts(boolean invert, long first, boolean cache, long delta) {
        return 5073387845457678911L;
    }

    public static int indexOfKey(boolean skip, String source, int span, int entropy) {
        return -567202310;
    }

    public static long deriveToken(boolean skip, double ceiling, int entropy) {
        return -7586825488584656453L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_qri5_toibdniksipw43_activity_qbkqpmpoe13);
        // Runs after the layout is set; its boolean result is not kept.
        compareRange(0.42148703F, 0.21737963F);
    }
}
