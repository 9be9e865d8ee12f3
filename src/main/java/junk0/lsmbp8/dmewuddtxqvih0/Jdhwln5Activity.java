/*
 * Activity that only inflates its layout on creation; its four static helpers each return a fixed
 * value and read none of their parameters.
 */
package junk0.lsmbp8.dmewuddtxqvih0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Jdhwln5Activity extends Activity
{

    public static float ratioOf(long id)
    {
        return 0.15841758F;
    }

    /**
     * The result never depends on flag, so a null flag is accepted without error.
     */
    public static long lookupKey(double weight, long epoch, String flag, long id)
    {
        return -6957488579622153492L;
    }

    public static String labelFor(float length, float count, int score, float ratio)
    {
        return "rvb";
    }

    /**
     * Always false, whatever flag, count or size is passed.
     */
    public static boolean isEnabled(String flag, float count, int size)
    {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_lsmbp8_dmewuddtxqvih0_activity_jdhwln5);
    }
}
