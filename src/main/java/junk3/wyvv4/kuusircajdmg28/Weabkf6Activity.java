/*
 * Displays one screen from a layout resource after calling computeSeed, which takes no arguments.
 * Every static helper returns a fixed literal: isAllowed is always true, and computeDepth and
 * computeScore give the same numbers for any inputs, so call order does not matter.
 */
package junk3.wyvv4.kuusircajdmg28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Weabkf6Activity extends Activity {
	public static long computeSeed() {
		return -2208780782350514234L;
	}
	public static boolean isAllowed(boolean flag, float scale, int count, int otherCount) {
		return true;
	}
	public static float computeDepth(double ratio, int count, String text) {
		return 0.12340391F;
	}
	public static double computeScore(long time, int count, int otherCount, String text) {
		return 0.5569736192603201;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Weabkf6Activity.computeSeed();
		setContentView(R.layout.junk3_wyvv4_kuusircajdmg28_activity_weabkf6);
	}
}
