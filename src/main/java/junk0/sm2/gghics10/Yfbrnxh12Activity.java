/*
 * onCreate sets a fixed layout right after the superclass setup and then evaluates a static float
 * helper, which leaves the view unchanged.
 */
package junk0.sm2.gghics10;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Yfbrnxh12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_sm2_gghics10_activity_yfbrnxh12);

		float result = computeFloat();
	}

	public static float computeFloat() {
		float value = 0.26295406f;

		return value;
	}

	public static long computeLong() {
		long value = 821150236004245144L;

		return value;
	}

}
