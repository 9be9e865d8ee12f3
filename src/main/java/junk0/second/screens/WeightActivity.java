/*
 * Shows one layout screen and calls getWeight only after setContentView, dropping the float it
 * returns. The helpers share no fields and none reads its parameters, so the order of calls has no
 * visible effect.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class WeightActivity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_fxaqc5_ultqvdtofu32_activity_oubnwg2);

        getWeight(false);
    }

    /**
     * The body is empty, and a start greater than end is not checked.
     */
    public static void saveOffset(long offset, int start, int end) {}

    public static String buildTag(int id, boolean shortForm) {
        return "owyycqh";
    }

    /**
     * Returns the same float whether normalized is true or false.
     */
    public static float getWeight(boolean normalized) {
        return 0.018703759f;
    }

    /**
     * Returns a fixed int for every combination of flags, scale and base.
     */
    public static int computeLimit(boolean strict, boolean inclusive, float scale, double base) {
        return -1456881184;
    }

    public static boolean isSevere(double level) {
        return false;
    }


}
