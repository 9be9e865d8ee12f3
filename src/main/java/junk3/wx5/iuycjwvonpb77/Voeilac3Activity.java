/*
 * Displays one screen from a layout resource after calling buildCode with two ints and a double.
 * The static helpers hold no state and read none of their parameters. Each returns the same
 * literal on every call; checkLimit, for example, always returns false.
 */
package junk3.wx5.iuycjwvonpb77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Voeilac3Activity extends Activity {
	public static boolean checkLimit(long time, long otherTime, float scale, int count) {
		return false;
	}
	public static double computeFactor(int count) {
		return 0.5939387788923602;
	}
	public static float computeRadius(double ratio, boolean flag, int count, boolean otherFlag) {
		return 0.74553645F;
	}
	public static String buildCode(int count, double ratio, int otherCount) {
		return "ybwcg";
	}
	public static int computeSize() {
		return -608819058;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int cMultiplier = 1732654244;
		double titleCount = 0.4343057908256034;
		int thicknessImage = 1140791368;
		// buildCode returns the same string for any inputs, so the values above do not change the
		// result.
		Voeilac3Activity.buildCode(cMultiplier, titleCount, thicknessImage);
		setContentView(R.layout.junk3_wx5_iuycjwvonpb77_activity_voeilac3);
	}
}
