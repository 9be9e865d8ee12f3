/*
 * Activity that reads a default alpha from a static helper, drops it, and inflates its layout;
 * both helpers return fixed values.
 */
package junk0.lsmbp8.dmewuddtxqvih0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Yqpyn1Activity extends Activity
{

    /**
     * Ignores weight, so the result is the same even for NaN or infinite input.
     */
    public static double scaleDouble(double weight)
    {
        return 0.7449098940435481;
    }

    public static float defaultAlpha()
    {
        return 0.9501754F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        defaultAlpha();
        setContentView(R.layout.junk0_lsmbp8_dmewuddtxqvih0_activity_yqpyn1);
    }
}
