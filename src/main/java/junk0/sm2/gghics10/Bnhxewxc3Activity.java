/*
 * onCreate sets a fixed layout first and then calls an empty static action. The other static
 * helpers each return a literal and share no state, so they can be called in any order.
 */
package junk0.sm2.gghics10;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Bnhxewxc3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_sm2_gghics10_activity_bnhxewxc3);

		performAction(-432894954);
	}

	/**
	 * Returns true for every combination of the three ints.
	 */
	public static boolean checkFlag(int number,
			int otherNumber, int thirdNumber) {
		boolean value = true;

		return value;
	}

	public static int computeInt(String text, boolean flag,
			long amount) {
		int value = -390405376;

		return value;
	}

	public static long computeLong(int number) {
		long value = -7703698296234703589L;

		return value;
	}

	public static void performAction(int number) {

	}

	public static int computeCode(float factor, int number,
			String text, double ratio) {
		int value = 1931970506;

		return value;
	}

}
