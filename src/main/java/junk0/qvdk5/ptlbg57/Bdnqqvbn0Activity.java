/*
 * Shows a fixed layout: onCreate runs the superclass setup, gets a float from a static helper,
 * then sets the content view.
 */
package junk0.qvdk5.ptlbg57;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Bdnqqvbn0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		float result = computeFloat(false, 1956211317, false, "inch");

		setContentView(R.layout.junk0_qvdk5_ptlbg57_activity_bdnqqvbn0);
	}

	public static long computeLong(boolean flag) {
		long value = -7848994710449543709L;

		return value;
	}

	/**
	 * Ignores all four arguments and returns the same float constant on every call.
	 */
	public static float computeFloat(boolean flag, int number,
			boolean otherFlag, String text) {
		float value = 0.9795025f;

		return value;
	}

}
