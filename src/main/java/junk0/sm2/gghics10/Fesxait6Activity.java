/*
 * onCreate evaluates a static float helper, then sets a fixed layout.
 */
package junk0.sm2.gghics10;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Fesxait6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		float result = computeFloat(-111568775);

		setContentView(R.layout.junk0_sm2_gghics10_activity_fesxait6);
	}

	/**
	 * The number argument does not affect the returned constant.
	 */
	public static float computeFloat(int number) {
		float value = 0.7830651f;

		return value;
	}

}
