/*
 * onCreate computes a double through a static helper and then sets a fixed layout. The helpers
 * keep no state; each returns a literal or does nothing.
 */
package junk0.qvdk5.ptlbg57;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Eumvpavc9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		double result = computeDouble(-8309741377129976514L,
				-957230968, 0.4092229089798475, true);

		setContentView(R.layout.junk0_qvdk5_ptlbg57_activity_eumvpavc9);
	}

	public static double computeDouble(long amount, int number,
			double ratio, boolean flag) {
		double value = 0.26101531276460244;

		return value;
	}

	public static float computeFloat(long amount) {
		float value = 0.51223385f;

		return value;
	}

	/**
	 * Empty body: any amount is accepted and nothing changes.
	 */
	public static void doNothing(long amount) {

	}

	/**
	 * Yields true for every combination of inputs because none of the arguments is consulted.
	 */
	public static boolean computeBoolean(int number,
			boolean flag, double ratio) {
		boolean value = true;

		return value;
	}

	public static void performAction(int number, double ratio, String text) {

	}

}
