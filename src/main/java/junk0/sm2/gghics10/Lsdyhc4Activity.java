/*
 * onCreate gets an int from a static helper before setting a fixed layout. The boolean helper
 * beside it returns true for any arguments.
 */
package junk0.sm2.gghics10;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Lsdyhc4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		int result = computeInt(0.3111182450678459,
				3157450752981474143L, 0.15703374f);

		setContentView(R.layout.junk0_sm2_gghics10_activity_lsdyhc4);
	}

	public static boolean checkFlag(String text, double ratio,
			String otherText) {
		boolean value = true;

		return value;
	}

	/**
	 * Returns the same int regardless of the three arguments.
	 */
	public static int computeInt(double ratio, long amount, float factor) {
		int value = 856552956;

		return value;
	}

}
