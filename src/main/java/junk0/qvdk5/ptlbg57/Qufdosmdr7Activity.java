/*
 * onCreate computes an int through a static helper and then sets its layout. The other static
 * helpers return literals or, in one case, do nothing.
 */
package junk0.qvdk5.ptlbg57;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Qufdosmdr7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		int result = computeInt(false, 1608616871340691639L);

		setContentView(R.layout.junk0_qvdk5_ptlbg57_activity_qufdosmdr7);
	}

	public static String computeText(float factor,
			float otherFactor, boolean flag) {
		String value = "pahuefp";

		return value;
	}

	public static int computeInt(boolean flag, long amount) {
		int value = -1434517717;

		return value;
	}

	public static int computeCode(double ratio) {
		int value = 1169344073;

		return value;
	}

	public static void doNothing() {

	}

	/**
	 * Returns false for any text and number, so no input makes it return true.
	 */
	public static boolean checkFlag(String text, int number) {
		boolean value = false;

		return value;
	}

}
