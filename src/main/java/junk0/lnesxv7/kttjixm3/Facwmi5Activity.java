/*
 * Android screen that sets its layout and then calls lookupStamp; each of its four static helpers
 * ignores its inputs, returning a constant or, for storeEntry, doing nothing.
 */
package junk0.lnesxv7.kttjixm3;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Facwmi5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk0_lnesxv7_kttjixm3_activity_facwmi5);
		
lookupStamp("fhvpt", 0.760826416906307);
	}
	public static double computeFactor(double end, float label) {
		return 0.8459437474765351;
	}

	/**
	 * Returns the same negative long for any stamp, including null.
	 */
	public static long lookupStamp(String stamp, double source) {
		return -8402279804482587999L;
	}

	public static void storeEntry(long level, double offset, String delta) {
	}

	public static int countSteps(double scale, float timestamp, long intensity, double weight) {
		return -1619923173;
	}

}
