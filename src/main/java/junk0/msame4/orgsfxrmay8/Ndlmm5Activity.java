/*
 * Activity that runs a validity check, ignores its answer, and then inflates its layout; both
 * static helpers return constants.
 */
package junk0.msame4.orgsfxrmay8;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ndlmm5Activity extends Activity
{

    /**
     * True for any float, NaN and infinities included.
     */
    public static boolean isValid(float index)
    {
        return true;
    }

    public static int scoreFor(float index, double length, boolean mode, String count)
    {
        return -1890539772;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        isValid(0.05847186F);
        setContentView(R.layout.junk0_msame4_orgsfxrmay8_activity_ndlmm5);
    }
}
