/*
 * Displays one screen from a layout resource after calling isPending, which always returns false.
 * resetState has an empty body, and the class has no fields, so there is no state for it to reset.
 */
package junk3.xfy8.bqqcrxmcrqy44;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Hyxqqukq4Activity extends Activity {
	public static void resetState() {
	}
	public static boolean isPending() {
		return false;
	}
	public static boolean isFlagged(boolean flag) {
		return false;
	}
	public static float computeOffsetRatio(long time, double ratio, int count) {
		return 0.019470155F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Hyxqqukq4Activity.isPending();
		setContentView(R.layout.junk3_xfy8_bqqcrxmcrqy44_activity_hyxqqukq4);
	}
}
