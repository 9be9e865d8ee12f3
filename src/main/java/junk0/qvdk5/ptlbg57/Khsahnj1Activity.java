/*
 * onCreate calls a static long helper with three literal arguments and then sets its layout. Every
 * static helper here returns a literal, so results depend on neither input nor call order.
 */
package junk0.qvdk5.ptlbg57;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Khsahnj1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		long result = computeLong(8070864691392956026L,
				-3503434865107215074L, 395168621);

		setContentView(R.layout.junk0_qvdk5_ptlbg57_activity_khsahnj1);
	}

	public static double computeDouble(int number, double ratio) {
		double value = 0.8614881878982614;

		return value;
	}

	public static double computeRatio(long amount) {
		double value = 0.9877271887601571;

		return value;
	}

	public static long computeLong(long amount, long otherAmount, int number) {
		long value = -4524677819326041843L;

		return value;
	}

	/**
	 * Returns the same long whether text is null, empty or any other string, because text is never
	 * dereferenced.
	 */
	public static long computeCount(String text) {
		long value = 9130828337749754078L;

		return value;
	}

	public static int computeInt() {
		int value = -2134791356;

		return value;
	}

}
