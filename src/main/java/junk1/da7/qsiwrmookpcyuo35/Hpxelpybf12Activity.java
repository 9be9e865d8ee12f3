/*
 * Displays one screen by inflating its layout; the single static helper returns a constant float
 * and reads none of its four arguments.
 */
package junk1.da7.qsiwrmookpcyuo35;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Hpxelpybf12Activity extends Activity
{
	public static float scaleValue(double ratio, boolean flag, long amount, boolean secondFlag) {
		return 0.63506484f;
	}

	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Has no side effect on the activity.
        scaleValue(0.5413017744764461, true, -4134077356046503370L, true);
        setContentView(R.layout.junk1_da7_qsiwrmookpcyuo35_activity_hpxelpybf12);
    }
}
