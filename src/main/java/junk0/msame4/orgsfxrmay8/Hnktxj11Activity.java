/*
 * Activity that inflates its layout and then calls a helper with an empty body; the other three
 * static helpers return fixed values whatever they receive.
 */
package junk0.msame4.orgsfxrmay8;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Hnktxj11Activity extends Activity
{

    public static long countOf(int height, float ratio)
    {
        return 6262458933975461296L;
    }

    public static String tagFor(long rate, boolean scale, String id)
    {
        return "uqclgdpny";
    }

    public static void flushBuffer(double mode)
    {
    }

    public static double weightOf(float count, int offset)
    {
        return 0.7709250721670462;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_msame4_orgsfxrmay8_activity_hnktxj11);
        // Runs after setContentView; since the helper body is empty, moving it earlier would
        // change nothing.
        flushBuffer(0.020346249047844878);
    }
}
