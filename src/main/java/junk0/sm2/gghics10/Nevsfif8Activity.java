/*
 * onCreate runs a static boolean check and then sets a fixed layout. The check and the two other
 * helpers return literals and share no state.
 */
package junk0.sm2.gghics10;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Nevsfif8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		boolean result = checkFlag();

		setContentView(R.layout.junk0_sm2_gghics10_activity_nevsfif8);
	}

	public static double computeDouble(double ratio, int number,
			double otherRatio) {
		double value = 0.5877067214304921;

		return value;
	}

	public static long computeLong(boolean flag) {
		long value = 1425221993277093780L;

		return value;
	}

	/**
	 * Takes no input and returns false on every call.
	 */
	public static boolean checkFlag() {
		boolean value = false;

		return value;
	}

}
