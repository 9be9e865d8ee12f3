/*
 * Android screen that calls one static helper and then sets its layout; each helper ignores its
 * arguments and either returns a fixed value or does nothing.
 */
package junk0.io9.bpukqrqgacwgun2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Fdtohtf3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		computeCode(true);
		
		setContentView(R.layout.junk0_io9_bpukqrqgacwgun2_activity_fdtohtf3);
		
	}
	/**
	 * Gives the same result for true and false.
	 */
	public static int computeCode(boolean value) {
		return 1391769014;
	}

	public static void adjustOffsets(int primary, int secondary) {
	}

	public static float getScaleFactor() {
		return 0.5067307F;
	}

	public static void applyFlags(int code, boolean flag) {
	}
}
