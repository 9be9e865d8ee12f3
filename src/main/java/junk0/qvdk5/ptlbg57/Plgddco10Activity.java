/*
 * onCreate gets a string from a static helper, then sets a fixed layout. Both helpers return
 * string literals and keep no state.
 */
package junk0.qvdk5.ptlbg57;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Plgddco10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String result = computeText(false, 0.96237814f);

		setContentView(R.layout.junk0_qvdk5_ptlbg57_activity_plgddco10);
	}

	/**
	 * The result is independent of flag and factor.
	 */
	public static String computeText(boolean flag,
			float factor) {
		String value = "dgtttqmi";

		return value;
	}

	public static String computeLabel() {
		String value = "fpltdwmplx";

		return value;
	}

}
