/*
 * Activity that builds a key through a static helper, drops it, and inflates its layout; all five
 * static helpers return constants and read none of their parameters.
 */
package junk0.msame4.orgsfxrmay8;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Tdmxjixw7Activity extends Activity
{

    public static int defaultCount()
    {
        return 2036140785;
    }

    public static float baseRatio()
    {
        return 0.03592193F;
    }

    public static double scaleFactor(long width, boolean tag, double ratio, float index)
    {
        return 0.5973497272023341;
    }

    public static double sampleAt(double time, long seed, String id)
    {
        return 0.4329104074517277;
    }

    /**
     * The key is the same literal for every score, mode, flag and index, so different inputs never
     * yield different keys.
     */
    public static String buildKey(double score, double mode, boolean right, String index)
    {
        return "rjlnmrh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        buildKey(0.6215196648437197, 0.3464797955032709, false, "lmwk");
        setContentView(R.layout.junk0_msame4_orgsfxrmay8_activity_tdmxjixw7);
    }
}
