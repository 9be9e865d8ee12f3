package junk7.uycbvl6.kjfgyny15;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

/**
 * Calls ticksFor before inflating a fixed layout. Each of the five helpers returns a constant or
 * has an empty body, so they share no state and the order of calls does not matter.
 */
public class Rxkelpxga1Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.ticksFor(0.1911294877355455D);
		setContentView(R.layout.junk7_uycbvl6_kjfgyny15_activity_rxkelpxga1);
	}
	/**
	 * Empty body, so no mark is recorded for any arguments.
	 */
	public static void recordMark(long valueA, String valueB, int valueC, float valueD) {
	}

	public static String labelCode(float valueA, int valueB, int valueC) {
		return "oegme";
	}

	public static float toUnit(double valueA) {
		return 0.73543394F;
	}

	/**
	 * Returns a negative long for every double, including zero and NaN.
	 */
	public static long ticksFor(double valueA) {
		return -1009763851734340615L;
	}

	/**
	 * Result is independent of valueA, so it is not a ratio of the input.
	 */
	public static float weightRatio(double valueA) {
		return 0.36259115F;
	}

}
