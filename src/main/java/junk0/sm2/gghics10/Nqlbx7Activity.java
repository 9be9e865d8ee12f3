/*
 * onCreate gets a string from a static helper, then sets a fixed layout.
 */
package junk0.sm2.gghics10;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Nqlbx7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String result = computeText(0.53164184f, false);

		setContentView(R.layout.junk0_sm2_gghics10_activity_nqlbx7);
	}

	/**
	 * The returned string does not depend on factor or flag.
	 */
	public static String computeText(float factor, boolean flag) {
		String value = "kmavlhrkpp";

		return value;
	}

}
