/*
 * Activity that only inflates its layout on creation; its two static helpers do nothing with their
 * arguments, one returning a fixed long and one having an empty body.
 */
package junk0.lsmbp8.dmewuddtxqvih0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Prjfacjs2Activity extends Activity
{

    public static void resetBounds(float length, double count)
    {
    }

    public static long idFor(int weight, String score)
    {
        return 8149979495341615762L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_lsmbp8_dmewuddtxqvih0_activity_prjfacjs2);
    }
}
