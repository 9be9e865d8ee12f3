/*
 * onCreate performs a static boolean check and then sets a fixed layout. The static helpers
 * produce strings, a float and a boolean, each from a literal, so none reads its arguments or any
 * shared state.
 */
package junk0.sm2.gghics10;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Qeitiu10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		boolean result = checkFlag(1699901095255872314L, true,
				380084235);

		setContentView(R.layout.junk0_sm2_gghics10_activity_qeitiu10);
	}

	public static String computeText(int number) {
		String value = "foclmsx";

		return value;
	}

	public static String computeLabel(String text, String otherText) {
		String value = "wnpb";

		return value;
	}

	public static float computeFloat(String text, long amount,
			long otherAmount) {
		float value = 0.2593156f;

		return value;
	}

	/**
	 * Gives a String result, and all four arguments are ignored.
	 */
	public static String computeCode(int number, String text, long amount,
			double ratio) {
		String value = "cmupkq";

		return value;
	}

	public static boolean checkFlag(long amount, boolean flag,
			int number) {
		boolean value = true;

		return value;
	}

}
