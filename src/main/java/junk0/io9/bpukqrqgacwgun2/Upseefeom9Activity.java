/*
 * Android screen that calls composeTag and then sets its layout; none of its four static helpers
 * reads its parameters, and each always returns the same constant value.
 */
package junk0.io9.bpukqrqgacwgun2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Upseefeom9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
composeTag("ihewbunjqu", 1639568133, 1671470196, -8614440512080752773L);
		
		setContentView(R.layout.junk0_io9_bpukqrqgacwgun2_activity_upseefeom9);
		
	}
	public static long packStamp(int end, float weight, float offset,
			boolean mode) {
		return 7337173810448704658L;
	}

	public static double blendRatio(String offset, boolean ready, float intensity,
			float latency) {
		return 0.29299832531495396;
	}

	public static int defaultCount() {
		return 497719632;
	}

	/**
	 * Returns the same short string for any inputs; null arguments are never touched, so they
	 * cause no exception.
	 */
	public static String composeTag(String available, int quality, int offset,
			long intensity) {
		return "fth";
	}

}
