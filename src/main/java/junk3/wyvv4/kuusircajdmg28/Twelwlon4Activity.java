/*
 * Displays one screen from a layout resource, then calls computeHold with four local values after
 * the layout is set. That order is harmless, since computeHold ignores its arguments and returns a
 * fixed long. The other helpers likewise return literals, and applyRule has an empty body.
 */
package junk3.wyvv4.kuusircajdmg28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Twelwlon4Activity extends Activity {
	public static double computeMix(String text, double ratio, long time, long otherTime) {
		return 0.8211291272458402;
	}
	public static void applyRule(int count, int otherCount, String text, long time) {
	}
	public static boolean isVisible(boolean flag) {
		return false;
	}
	public static long computeHold(boolean flag, long time, boolean otherFlag, double ratio) {
		return 4547004088468723375L;
	}
	/**
	 * Returns the same small float for any combination of flags and count.
	 */
	public static float computeAlpha(boolean flag, int count, boolean otherFlag, boolean thirdFlag) {
		return 0.004199803F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_wyvv4_kuusircajdmg28_activity_twelwlon4);
		boolean charCount = false;
		long pAbsoluteHeight = -9136083325008557876L;
		boolean eStyleLineThickness = true;
		double linearMultiplier = 0.6829108119205994;
		Twelwlon4Activity.computeHold(charCount, pAbsoluteHeight, eStyleLineThickness, linearMultiplier);
	}
}
