/*
 * Activity that inflates its layout and then calls a bucketing helper whose result is dropped; of
 * its five static helpers, three return constants and two have empty bodies.
 */
package junk0.msame4.orgsfxrmay8;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Lkuollup0Activity extends Activity
{

    public static String describe(double weight, float length, String tag, long rate)
    {
        return "toqiex";
    }

    public static int bucketOf(double time)
    {
        return 1034524452;
    }

    public static void logEvent(boolean left, long flags, double length)
    {
    }

    /**
     * Returns a fixed negative value whatever tag is passed.
     */
    public static int clampIndex(int tag)
    {
        return -34519460;
    }

    public static void toggleMode(boolean scale)
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_msame4_orgsfxrmay8_activity_lkuollup0);
        bucketOf(0.6854528214718374);
    }
}
