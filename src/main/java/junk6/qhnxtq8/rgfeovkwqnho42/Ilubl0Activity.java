/*
 * Activity that calls measureGain before setting its content view; the static helpers keep no
 * state and return fixed values whatever their arguments, with applyOffset doing nothing.
 */
package junk6.qhnxtq8.rgfeovkwqnho42;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ilubl0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureGain();
		setContentView(R.layout.junk6_qhnxtq8_rgfeovkwqnho42_activity_ilubl0);

	}

	/**
	 * Returns the same literal string for any combination of arguments.
	 */
	public static String buildLabel(boolean flag, int count, long seed, float ratio) {
		return "vkysk";
	}
	public static float measureGain() {
		return 0.75397974F;
	}
	public static long countTicks() {
		return 5660034536730744202L;
	}
	public static void applyOffset(double ratio, String text, long seed, float ratio2) {
	}
}
