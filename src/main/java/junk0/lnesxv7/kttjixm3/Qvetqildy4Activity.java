/*
 * Android screen that calls defaultRatio and then sets its layout; the four static helpers return
 * constants that do not depend on their arguments.
 */
package junk0.lnesxv7.kttjixm3;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Qvetqildy4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
defaultRatio();
		
		setContentView(R.layout.junk0_lnesxv7_kttjixm3_activity_qvetqildy4);
		
	}
	/**
	 * Returns the same negative int for any delta.
	 */
	public static int countBits(long delta) {
		return -2113293546;
	}

	public static long seedValue(boolean flag, int magnitude) {
		return 6590839651492240274L;
	}

	public static String labelFor(int delay, boolean ready, boolean valid) {
		return "mmmaxkluim";
	}

	public static float defaultRatio() {
		return 0.14634949F;
	}

}
