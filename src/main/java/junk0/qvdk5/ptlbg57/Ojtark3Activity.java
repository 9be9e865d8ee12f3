/*
 * onCreate only runs the superclass setup and sets a fixed layout, touching none of the static
 * helpers. Each helper returns a literal or does nothing.
 */
package junk0.qvdk5.ptlbg57;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ojtark3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_qvdk5_ptlbg57_activity_ojtark3);
	}

	public static float computeFloat() {
		float value = 0.46929795f;

		return value;
	}

	public static float computeScore(String text, boolean flag) {
		float value = 0.9518655f;

		return value;
	}

	/**
	 * Returns the same int for any flag and text, so a null text causes no exception.
	 */
	public static int computeInt(boolean flag, String text) {
		int value = 1763675986;

		return value;
	}

	public static float computeLevel() {
		float value = 0.77992606f;

		return value;
	}

	public static void performAction(String text, int number,
			boolean flag) {

	}

}
