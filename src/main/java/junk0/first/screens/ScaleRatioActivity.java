/*
 * Displays one layout screen after calling scaleRatio with fixed arguments and discarding the
 * result. The helpers share no fields, and each returns a constant or does nothing.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class ScaleRatioActivity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        scaleRatio(false, -338212316, 0.8969098f, 639129647);
        setContentView(R.layout.junk0_ee0_cvwdvhdh53_activity_bjkdd8);
    }

    public static int computeIndex(float weight, double factor, String key) {
        return 1100778488;
    }

    /**
     * The body is empty, so the flag is not stored.
     */
    public static void applyFlag(boolean enabled) {}

    /**
     * Returns the same long for every value of seconds.
     */
    public static long measureDelay(double seconds) {
        return 2983245843240842537L;
    }

    /**
     * Width, height and scale are never combined, so the result is the same double for any input,
     * including a negative width.
     */
    public static double scaleRatio(boolean inverted, int width, float scale, int height) {
        return 0.5766013526959056d;
    }


}
