/*
 * Android screen that calls initialCount before setting its layout; its five static helpers keep
 * no state, and each returns a constant or, for toggleOptions, does nothing.
 */
package junk0.lnesxv7.kttjixm3;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Pugaja2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
initialCount();
		
		setContentView(R.layout.junk0_lnesxv7_kttjixm3_activity_pugaja2);
		
	}
	public static int matchIndex(int intensity, String reason, String timestamp) {
		return 1734799978;
	}

	public static long startTime() {
		return 8319633362290666604L;
	}

	/**
	 * Returns the same positive int on each call.
	 */
	public static int initialCount() {
		return 505928047;
	}

	public static float lookupWeight(int limit, String label) {
		return 0.16719818F;
	}

	public static void toggleOptions(boolean valid, boolean flag, boolean enabled) {
	}

}
