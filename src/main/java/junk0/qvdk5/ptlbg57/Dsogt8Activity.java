/*
 * Presents a fixed layout: onCreate runs the superclass setup, evaluates a static double helper,
 * and only then inflates the screen. Each static helper returns a literal and keeps no fields, so
 * the calls can be made in any order.
 */
package junk0.qvdk5.ptlbg57;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Dsogt8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		double result = computeDouble(0.3749131902891556,
				0.36299591550941346);

		setContentView(R.layout.junk0_qvdk5_ptlbg57_activity_dsogt8);
	}

	public static long computeLong(long amount, long otherAmount, int number) {
		long value = -8435453707109466001L;

		return value;
	}

	/**
	 * Returns the same string for any amount, including Long.MIN_VALUE.
	 */
	public static String computeString(long amount) {
		String value = "alrfnbrmbu";

		return value;
	}

	public static double computeDouble(double ratio, double otherRatio) {
		double value = 0.7691437982443539;

		return value;
	}

	public static double computeRatio(String text, double ratio,
			String otherText, long amount) {
		double value = 0.7775881751793724;

		return value;
	}

	public static String computeText(long amount, long otherAmount, float factor,
			boolean flag) {
		String value = "tlwn";

		return value;
	}

}
