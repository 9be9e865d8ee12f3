/*
 * Displays one screen from its layout resource; the static helpers return fixed values and ignore
 * every argument, so they neither read nor change activity state.
 */
package junk1.da7.qsiwrmookpcyuo35;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Oyhng7Activity extends Activity
{
	public static String buildLabel(float scale, float secondScale, double ratio) {
		return "rgxqag";
	}

	public static long getExpiry(double ratio, float scale, boolean flag) {
		return 2202066361118162628L;
	}

	/**
	 * Returns false for any scale and text, including null text.
	 */
	public static boolean isValid(float scale, String text) {
		return false;
	}

	public static int computeRank(long amount, String text) {
		return 356406728;
	}

	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        buildLabel(0.88557714f, 0.75021565f, 0.47500908260065333);
        setContentView(R.layout.junk1_da7_qsiwrmookpcyuo35_activity_oyhng7);
    }
}
