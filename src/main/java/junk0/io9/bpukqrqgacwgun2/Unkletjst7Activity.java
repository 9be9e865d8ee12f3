/*
 * Android screen that calls hashKey before setting its layout; its five static helpers hold no
 * state, and each returns a fixed value or, for logMessage, does nothing with its argument.
 */
package junk0.io9.bpukqrqgacwgun2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Unkletjst7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		hashKey("bcjrkgpo", true, 7418421351486879476L);
		
		setContentView(R.layout.junk0_io9_bpukqrqgacwgun2_activity_unkletjst7);
		
	}
	/**
	 * Returns the same negative long whatever string, flag and offset are passed.
	 */
	public static long hashKey(String status, boolean active, long offset) {
		return -6850378533972641061L;
	}

	public static String formatRange(double quality, double offset, int delay) {
		return "kfdyuxy";
	}

	public static float clampValue(double limit, long hash, double level) {
		return 0.26401502F;
	}

	public static double normalizeGain(float step, String status, long magnitude,
			boolean available) {
		return 0.3918394026731413;
	}

	public static void logMessage(String level) {
	}

}
