/*
 * Activity that only inflates its layout on creation; its three static helpers return fixed values
 * and read none of their parameters.
 */
package junk0.msame4.orgsfxrmay8;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Xpahoejv9Activity extends Activity
{

    public static String nameFor(boolean tag, String id, int mode)
    {
        return "mfhnvhowk";
    }

    /**
     * Denies every request, whatever strings, score or flag are passed.
     */
    public static boolean checkAccess(String scale, long score, boolean rate, String rate2)
    {
        return false;
    }

    public static String captionFor(float epoch)
    {
        return "kqddrwjer";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_msame4_orgsfxrmay8_activity_xpahoejv9);
    }
}
