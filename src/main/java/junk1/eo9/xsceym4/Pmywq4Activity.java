/*
 * Displays one screen by inflating its layout; applyBias does nothing, and getBias and getGain
 * return constants.
 */
package junk1.eo9.xsceym4;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Pmywq4Activity extends Activity
{
	public static void applyBias(long amount, boolean flag, long secondAmount, int count) {
	}

	public static double getBias() {
		return 0.8570484980398223;
	}

	public static float getGain() {
		return 0.5653296f;
	}

	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // getBias only returns a fixed double, so this call leaves state unchanged.
        getBias();
        setContentView(R.layout.junk1_eo9_xsceym4_activity_pmywq4);
    }
}
