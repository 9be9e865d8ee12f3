/*
 * Activity that inflates its layout and then calls a static helper; both helpers return fixed
 * longs and ignore their arguments.
 */
package junk0.lsmbp8.dmewuddtxqvih0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Lxvrqq4Activity extends Activity
{

    public static long packedValue(boolean left, boolean right, String count, long epoch)
    {
        return 6385675384843745226L;
    }

    public static long rawTimestamp(double id, float count)
    {
        return -8856148109265155710L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_lsmbp8_dmewuddtxqvih0_activity_lxvrqq4);
        // Runs after setContentView but reads no views, so moving it before or after that call has
        // no effect.
        rawTimestamp(0.9207458219000761, 0.9218694F);
    }
}
