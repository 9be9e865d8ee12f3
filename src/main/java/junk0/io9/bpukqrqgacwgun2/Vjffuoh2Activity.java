/*
 * Android screen that calls weightForFlag, which returns one float for both flag values, before
 * setting its layout; scaleRatio likewise returns a fixed double.
 */
package junk0.io9.bpukqrqgacwgun2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Vjffuoh2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
weightForFlag(true);
		
		setContentView(R.layout.junk0_io9_bpukqrqgacwgun2_activity_vjffuoh2);
		
	}
	public static float weightForFlag(boolean mode) {
		return 0.95930505F;
	}

	public static double scaleRatio(float limit, double high) {
		return 0.08093759436371661;
	}

}
