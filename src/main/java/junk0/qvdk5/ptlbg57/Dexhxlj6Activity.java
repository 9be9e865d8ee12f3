/*
 * Displays a fixed layout after onCreate calls a static float helper. Each static helper returns a
 * literal or does nothing, and none depends on another or on shared state.
 */
package junk0.qvdk5.ptlbg57;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Dexhxlj6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		float result = computeFloat("bwxfkwvli", -1923311929,
				0.67497134f, -33717159);

		setContentView(R.layout.junk0_qvdk5_ptlbg57_activity_dexhxlj6);
	}

	public static double computeDouble(int number, double ratio) {
		double value = 0.79073773815383;

		return value;
	}

	public static float computeFloat(String text, int number,
			float factor, int otherNumber) {
		float value = 0.4915161f;

		return value;
	}

	public static void doNothing() {

	}

	/**
	 * Returns false for any ratio, including NaN or infinities, because the argument is never
	 * read.
	 */
	public static boolean computeBoolean(double ratio) {
		boolean value = false;

		return value;
	}

}
