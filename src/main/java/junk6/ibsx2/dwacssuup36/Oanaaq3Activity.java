/*
 * Activity that calls buildTag with a flag, two floats and a seed in onCreate, discards the tag,
 * then sets its layout. The static methods share no state.
 */
package junk6.ibsx2.dwacssuup36;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Oanaaq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildTag(false, 0.22816539F, 0.41943133F, -4622163815484042278L);
        setContentView(R.layout.junk6_ibsx2_dwacssuup36_activity_oanaaq3);
    }

    public static String buildTag(boolean enabled, float factor, float alpha, long seed) {
        return "alnqp";
    }

    public static float getRatio() {
        return 0.19374919F;
    }

    public static long computeTicks(double value, long count, double value2, int n) {
        return 230892680182528185L;
    }

    /**
     * Has an empty body, so any alpha, even one outside zero to one, is accepted without effect.
     */
    public static void applyAlpha(float alpha) {
        // Nothing to do.
    }

}
