/*
 * Inflates one layout at creation; the static helpers alongside it return fixed values or do
 * nothing, independent of their arguments and of each other.
 */
package junk9.qxul3.vhruhk20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Jmeaib5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qxul3_vhruhk20_activity_jmeaib5);
    }

    /**
     * Gives the same count for any mask or bound, and for a null source too, since source is never
     * dereferenced.
     */
    public static int resolveCount(long mask, String source, int bound) {
        return 762424726;
    }
    public static int defaultColor() {
        return -8464802;
    }
    public static float measureWidth(String seed, int token, boolean active) {
        return 0.7973325f;
    }
    public static long toTimestamp(boolean enabled) {
        return -6743987602311885016L;
    }
    /**
     * Performs no work, so any values passed leave no observable effect.
     */
    public static void applyDelta(double value, int limit, boolean active, double base) {
        return;
    }
}
