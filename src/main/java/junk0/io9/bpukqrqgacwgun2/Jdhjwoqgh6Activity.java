/*
 * Android screen that calls one helper, which returns a constant float for any input, and then
 * sets its layout; no state is kept between calls.
 */
package junk0.io9.bpukqrqgacwgun2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Jdhjwoqgh6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
estimateLevel(6103575437387012431L, 0.91274035F, -2002081414);
		
		setContentView(R.layout.junk0_io9_bpukqrqgacwgun2_activity_jdhjwoqgh6);
		
	}
	public static float estimateLevel(long elapsed, float target, int threshold) {
		return 0.8709624F;
	}

}
