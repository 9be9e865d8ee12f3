/*
 * onCreate only runs the superclass setup and sets a fixed layout. The static helpers beside it
 * return true or a fixed string, or do nothing.
 */
package junk0.sm2.gghics10;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Reoib11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_sm2_gghics10_activity_reoib11);
	}

	public static boolean checkFlag(float factor) {
		boolean value = true;

		return value;
	}

	public static String computeLabel(double ratio, String text) {
		String value = "odhoc";

		return value;
	}

	public static void performAction(double ratio, boolean flag,
			boolean otherFlag, float factor) {

	}

	/**
	 * Returns true for any ratios and flag, including NaN ratios.
	 */
	public static boolean checkRange(double ratio, double otherRatio,
			boolean flag) {
		boolean value = true;

		return value;
	}

}
