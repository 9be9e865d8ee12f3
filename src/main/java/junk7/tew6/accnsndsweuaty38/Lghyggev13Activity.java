package junk7.tew6.accnsndsweuaty38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

/**
 * Calls weightOf with a negative int before inflating a fixed layout. All five static helpers
 * return constants, so their results do not depend on the arguments or on call order.
 */
public class Lghyggev13Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.weightOf(-1184740481, 0.07871049338023228D);
		setContentView(R.layout.junk7_tew6_accnsndsweuaty38_activity_lghyggev13);
	}
	public static String pickTitle(boolean valueA, long valueB) {
		return "cgn";
	}

	public static String makeTag(int valueA, float valueB) {
		return "yhafkvy";
	}

	public static double weightOf(int valueA, double valueB) {
		return 0.4308201716619203D;
	}

	/**
	 * Takes no parameters, so every call yields the same count.
	 */
	public static int maxRetries() {
		return 45011894;
	}

	/**
	 * Returns a negative int for any input pair.
	 */
	public static int offsetOf(float valueA, int valueB) {
		return -1953496030;
	}

}
