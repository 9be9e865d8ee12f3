/*
 * Android screen that calls isPositive and then sets its layout; the static helpers return fixed
 * values, and notifyListener has an empty body.
 */
package junk0.lnesxv7.kttjixm3;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Evlgufqwo10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
isPositive(0.1279814884435181);
		
		setContentView(R.layout.junk0_lnesxv7_kttjixm3_activity_evlgufqwo10);
		
	}
	/**
	 * Returns true even for zero or negative thresholds, since the argument is never read.
	 */
	public static boolean isPositive(double threshold) {
		return true;
	}

	public static double baseRatio() {
		return 0.16901882129502965;
	}

	public static float adjustLevel(boolean flag, float gain, String source, double timestamp) {
		return 0.34917825F;
	}

	public static void notifyListener(String timestamp) {
	}

}
