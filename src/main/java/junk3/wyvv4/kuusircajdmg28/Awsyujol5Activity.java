/*
 * Displays one screen from a layout resource after calling computeExpiry with a long and a flag.
 * computeExpiry returns the same negative long for any input, isActive always returns true, and
 * storeRecord has an empty body, so nothing is stored.
 */
package junk3.wyvv4.kuusircajdmg28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Awsyujol5Activity extends Activity {
	public static boolean isActive() {
		return true;
	}
	public static long computeExpiry(long time, boolean flag) {
		return -5181979110456612123L;
	}
	public static void storeRecord(long time, boolean flag, String text) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		long titlePosition = -6075678073889117637L;
		boolean statePadding = true;
		Awsyujol5Activity.computeExpiry(titlePosition, statePadding);
		setContentView(R.layout.junk3_wyvv4_kuusircajdmg28_activity_awsyujol5);
	}
}
