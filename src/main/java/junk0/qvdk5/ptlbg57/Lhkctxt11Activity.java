/*
 * Shows a fixed layout after onCreate evaluates a static string helper. The other helpers, boolean
 * checks and a long computation, each return a literal without reading their arguments.
 */
package junk0.qvdk5.ptlbg57;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Lhkctxt11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String result = computeString(7165385374974519145L,
				892152179, -120974227);

		setContentView(R.layout.junk0_qvdk5_ptlbg57_activity_lhkctxt11);
	}

	public static String computeString(long amount, int number,
			int otherNumber) {
		String value = "sqnka";

		return value;
	}

	public static boolean computeBoolean(double ratio) {
		boolean value = true;

		return value;
	}

	public static long computeLong(int number,
			double ratio) {
		long value = 5322249182795388829L;

		return value;
	}

	public static boolean checkFlag(long amount,
			long otherAmount, float factor) {
		boolean value = false;

		return value;
	}

	/**
	 * Returns false for every pair of floats, including NaN and equal values.
	 */
	public static boolean checkRange(float factor, float otherFactor) {
		boolean value = false;

		return value;
	}

}
