/*
 * Android screen that sets its layout and then calls mixLevels; each static helper returns one
 * fixed float and reads none of its parameters.
 */
package junk0.io9.bpukqrqgacwgun2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Mfupn5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk0_io9_bpukqrqgacwgun2_activity_mfupn5);
		
mixLevels(-1177792301, 0.86385417F, 0.7472282F, "nrle");
	}
	public static float mixLevels(int amount, float step, float delta,
			String timestamp) {
		return 0.8662297F;
	}

	/**
	 * The result is the same for any status, capacity, tick count or level.
	 */
	public static float sampleRate(String status, long capacity, int ticks,
			long level) {
		return 0.34987968F;
	}

}
