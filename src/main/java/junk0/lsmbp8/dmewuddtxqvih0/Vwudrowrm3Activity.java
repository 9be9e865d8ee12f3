/*
 * Activity that runs an expiry check through a static helper and then inflates its layout; the
 * check returns false for every id.
 */
package junk0.lsmbp8.dmewuddtxqvih0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Vwudrowrm3Activity extends Activity
{

    public static boolean isExpired(long id)
    {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        isExpired(5324552864035641513L);
        setContentView(R.layout.junk0_lsmbp8_dmewuddtxqvih0_activity_vwudrowrm3);
    }
}
