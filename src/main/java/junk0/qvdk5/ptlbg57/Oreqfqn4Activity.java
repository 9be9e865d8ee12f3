/*
 * Computes a long through a static helper during onCreate, then sets a fixed layout. The three
 * static boolean checks beside it return false without consulting their inputs.
 */
package junk0.qvdk5.ptlbg57;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Oreqfqn4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		long result = computeLong("pmnkmqiauo", -1245179727);

		setContentView(R.layout.junk0_qvdk5_ptlbg57_activity_oreqfqn4);
	}

	public static boolean checkFlag(String text, long amount,
			float factor, int number) {
		boolean value = false;

		return value;
	}

	public static boolean checkEnabled(boolean flag) {
		boolean value = false;

		return value;
	}

	public static boolean checkMatch(double ratio, boolean flag,
			int number, long amount) {
		boolean value = false;

		return value;
	}

	/**
	 * A null or empty text is accepted, since text is never read and the literal is returned.
	 */
	public static long computeLong(String text, int number) {
		long value = -2449615155826221580L;

		return value;
	}

}
