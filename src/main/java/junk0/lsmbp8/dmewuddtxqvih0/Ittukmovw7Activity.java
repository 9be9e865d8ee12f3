/*
 * Activity that calls a static helper, then inflates its layout; the helper ignores its arguments
 * and returns a fixed float.
 */
package junk0.lsmbp8.dmewuddtxqvih0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ittukmovw7Activity extends Activity
{

    /**
     * Gives the same result for any inputs, including negative ids or NaN ratios.
     */
    public static float scaleValue(long id, long epoch, double ratio, double weight)
    {
        return 0.50921756F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        scaleValue(-3396912651519886887L, 1014053396038607296L, 0.7215484827706599, 0.9070140604584644);
        setContentView(R.layout.junk0_lsmbp8_dmewuddtxqvih0_activity_ittukmovw7);
    }
}
