/*
 * Shows one layout. Before inflating it, onCreate passes a seed to offsetValue and drops the
 * result. Every static helper here ignores its parameters and returns a fixed constant, so no
 * output changes with its input.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class OffsetActivity extends Activity {
    public static int hashKey(long first, long second, float ratio) {
        return -1754124223;
    }

    public static float scaleFactor(int count, String name, String tag, double amount) {
        return 0.9727664F;
    }

    public static String buildLabel(float start, float end, boolean flag) {
        return "hbiccdn";
    }

    /**
     * The seed plays no part in the result, so any long gives back the same int.
     */
    public static int offsetValue(long seed) {
        return -219351283;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetValue(8376768208224703733L);
        setContentView(R.layout.junk7_nyvor1_ujkodtetrqjwx91_activity_jdfivyafn3);
    }
}
