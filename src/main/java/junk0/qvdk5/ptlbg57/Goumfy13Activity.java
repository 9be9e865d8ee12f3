/*
 * Sets up a screen from a fixed layout after onCreate evaluates a static float helper. The other
 * static methods return fixed strings or floats and hold no state.
 */
package junk0.qvdk5.ptlbg57;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Goumfy13Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		float result = computeFloat(0.8662066768072976);

		setContentView(R.layout.junk0_qvdk5_ptlbg57_activity_goumfy13);
	}

	public static String computeString(int number, float factor) {
		String value = "num";

		return value;
	}

	public static String computeLabel() {
		String value = "fshfnaxc";

		return value;
	}

	/**
	 * The ratio is never read; the float literal is returned as is.
	 */
	public static float computeFloat(double ratio) {
		float value = 0.26622862f;

		return value;
	}

	public static float computeScore() {
		float value = 0.21847409f;

		return value;
	}

}
