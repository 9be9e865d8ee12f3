/*
 * Activity that calls a pair check, discards the answer, and inflates its layout; its four static
 * helpers return fixed values and ignore their arguments.
 */
package junk0.msame4.orgsfxrmay8;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Trjfmxcn2Activity extends Activity
{

    /**
     * False even when both flags are true.
     */
    public static boolean bothSet(boolean mode, boolean right)
    {
        return false;
    }

    public static long expandId(long score)
    {
        return 5807351506511555486L;
    }

    public static String titleFor(float rate, float id, int flags)
    {
        return "thfkjl";
    }

    /**
     * Reports inactive for either input.
     */
    public static boolean isActive(boolean code)
    {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        bothSet(true, false);
        setContentView(R.layout.junk0_msame4_orgsfxrmay8_activity_trjfmxcn2);
    }
}
