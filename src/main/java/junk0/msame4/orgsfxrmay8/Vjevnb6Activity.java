/*
 * Activity that runs a readiness check, ignores the result, and inflates its layout; the check
 * returns false for every epoch and id.
 */
package junk0.msame4.orgsfxrmay8;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Vjevnb6Activity extends Activity
{

    public static boolean isReady(long epoch, double id)
    {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        isReady(-4184697111307487854L, 0.5567425018981007);
        setContentView(R.layout.junk0_msame4_orgsfxrmay8_activity_vjevnb6);
    }
}
