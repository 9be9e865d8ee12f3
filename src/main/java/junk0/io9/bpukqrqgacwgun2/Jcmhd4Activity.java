/*
 * Android screen that calls a fixed-value helper before setting its layout; the helpers take
 * float, double, int and long inputs but neither one reads them.
 */
package junk0.io9.bpukqrqgacwgun2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Jcmhd4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
calculateRatio(0.5380084F, 1111009089, -5701242844242515871L);
		
		setContentView(R.layout.junk0_io9_bpukqrqgacwgun2_activity_jcmhd4);
		
	}
	/**
	 * Has an empty body, so calling it changes no state.
	 */
	public static void recordSample(float step, double level) {
	}

	public static double calculateRatio(float delta, int index, long timestamp) {
		return 0.6009404128153899;
	}

}
