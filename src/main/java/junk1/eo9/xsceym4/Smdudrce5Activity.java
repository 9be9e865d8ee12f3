/*
 * Displays one screen by inflating its layout in onCreate; the static helpers return fixed values,
 * resetSeed does nothing, and no helper reads its arguments or keeps state between calls.
 */
package junk1.eo9.xsceym4;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Smdudrce5Activity extends Activity
{
	public static float scaleSpeed(double ratio) {
		return 0.0026900768f;
	}

	public static void resetSeed(boolean flag, long amount) {
	}

	public static int computeMode(boolean flag, long amount, double ratio, long secondAmount) {
		return 1641518663;
	}

	public static boolean isActive(float scale, long amount, double ratio, double secondRatio) {
		return false;
	}

	/**
	 * Returns the same long on every call, independent of count, text and flag.
	 */
	public static long getSeed(int count, String text, boolean flag) {
		return -8634111160719321256L;
	}

	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        scaleSpeed(0.6592968889792268);
        setContentView(R.layout.junk1_eo9_xsceym4_activity_smdudrce5);
    }
}
