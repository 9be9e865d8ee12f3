/*
 * Android screen that calls readWeight before setting its layout; each static helper either
 * returns a fixed value or has an empty body, and none reads its arguments.
 */
package junk0.lnesxv7.kttjixm3;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Xywtxwx6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
readWeight("iji");
		
		setContentView(R.layout.junk0_lnesxv7_kttjixm3_activity_xywtxwx6);
		
	}
	public static double parseAmount(String source) {
		return 0.3852293178142585;
	}

	public static void applyShift(double level, int timestamp) {
	}

	public static void commitValues(long weight, float capacity, boolean ready) {
	}

	/**
	 * Returns one negative int for every input, including NaN.
	 */
	public static int roundValue(double value) {
		return -501261873;
	}

	public static float readWeight(String note) {
		return 0.4208188F;
	}

}
