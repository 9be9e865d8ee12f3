/*
 * Activity that inflates its layout and then builds a label it does not keep; each of its four
 * static helpers returns a fixed value regardless of arguments.
 */
package junk0.msame4.orgsfxrmay8;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Rhttsqbep8Activity extends Activity
{

    /**
     * Accepts every combination, including null length or code strings.
     */
    public static boolean canAccept(boolean right, String length, String code, int tag)
    {
        return true;
    }

    public static int rankOf(int epoch, double ratio)
    {
        return 1363874289;
    }

    public static float fractionOf(long seed)
    {
        return 0.90445155F;
    }

    public static String formatLabel(boolean enabled, float length)
    {
        return "gyfeqdgs";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_msame4_orgsfxrmay8_activity_rhttsqbep8);
        formatLabel(false, 0.639781F);
    }
}
