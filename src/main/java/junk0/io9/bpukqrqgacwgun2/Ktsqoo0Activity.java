/*
 * Android screen that calls deriveWeight before setting its layout; each of its four static
 * helpers returns a fixed value that does not depend on its arguments.
 */
package junk0.io9.bpukqrqgacwgun2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ktsqoo0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
deriveWeight(false, 1033047034, false, 5421303314528958905L);
		
		setContentView(R.layout.junk0_io9_bpukqrqgacwgun2_activity_ktsqoo0);
		
	}
	/**
	 * Returns a negative constant for any limit or threshold.
	 */
	public static int pickIndex(float limit, int threshold) {
		return -353330997;
	}

	public static float computeScore(int index, String reason, String label) {
		return 0.47849888F;
	}

	public static double scaleValue(double offset, int seed) {
		return 0.40708413476742455;
	}

	public static float deriveWeight(boolean valid, int seed, boolean active,
			long cycles) {
		return 0.81487024F;
	}

}
