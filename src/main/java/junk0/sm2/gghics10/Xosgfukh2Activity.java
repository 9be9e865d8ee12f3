/*
 * onCreate evaluates a static long helper that takes no arguments, then sets a fixed layout. The
 * boolean helper beside it returns false.
 */
package junk0.sm2.gghics10;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Xosgfukh2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		long result = computeLong();

		setContentView(R.layout.junk0_sm2_gghics10_activity_xosgfukh2);
	}

	public static long computeLong() {
		long value = 2698696355106790263L;

		return value;
	}

	/**
	 * Returns false for every combination of the four arguments.
	 */
	public static boolean checkFlag(long amount, long otherAmount,
			int number, double ratio) {
		boolean value = false;

		return value;
	}

}
