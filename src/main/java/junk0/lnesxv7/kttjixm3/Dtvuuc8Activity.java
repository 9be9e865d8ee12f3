/*
 * Android screen that calls codeForFlag before setting its layout; its three static helpers hold
 * no state and return constants that ignore every argument.
 */
package junk0.lnesxv7.kttjixm3;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Dtvuuc8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		codeForFlag(false);
		setContentView(R.layout.junk0_lnesxv7_kttjixm3_activity_dtvuuc8);
	}
	public static float measureOffset(String source, boolean active, float delta, String timestamp) {
		return 0.53306425F;
	}

	public static int codeForFlag(boolean verbose) {
		return -1118563794;
	}

	/**
	 * Always false, for any timestamp, status or total.
	 */
	public static boolean isMatch(long timestamp, String status, int total) {
		return false;
	}
}
