/*
 * Android screen that sets its layout and then calls a helper that returns a fixed long; both
 * static helpers ignore their inputs and always return the same constant.
 */
package junk0.io9.bpukqrqgacwgun2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Iymeih8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk0_io9_bpukqrqgacwgun2_activity_iymeih8);
		
computeDelay(false, 0.07744219361843552);
	}
	public static long computeDelay(boolean enabled, double factor) {
		return -5600396600500278181L;
	}

	public static long readOffset(int limit) {
		return -3618010187576842348L;
	}

}
