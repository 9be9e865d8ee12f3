/*
 * onCreate computes a float score from a static helper with four literal arguments, then sets a
 * fixed layout. The other helpers return fixed float, double and int values.
 */
package junk0.sm2.gghics10;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Xwndkvj1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		float result = computeScore(-1854938393480381216L,
				0.85608107f, 0.2682973f, -1325473125);

		setContentView(R.layout.junk0_sm2_gghics10_activity_xwndkvj1);
	}

	public static float computeFloat() {
		float value = 0.59713703f;

		return value;
	}

	/**
	 * Returns the same float whatever amount, factors and number are passed.
	 */
	public static float computeScore(long amount, float factor,
			float otherFactor, int number) {
		float value = 0.15165365f;

		return value;
	}

	public static double computeDouble(double ratio, boolean flag) {
		double value = 0.5618308755715209;

		return value;
	}

	public static int computeInt(String text) {
		int value = -690111211;

		return value;
	}

}
