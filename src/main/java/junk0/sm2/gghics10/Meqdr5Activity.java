/*
 * onCreate evaluates a static long helper, then sets a fixed layout.
 */
package junk0.sm2.gghics10;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Meqdr5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		long result = computeLong(0.16424882f, true);

		setContentView(R.layout.junk0_sm2_gghics10_activity_meqdr5);
	}

	/**
	 * Returns a fixed long whatever the factor or flag.
	 */
	public static long computeLong(float factor, boolean flag) {
		long value = 2039689031522451448L;

		return value;
	}

}
