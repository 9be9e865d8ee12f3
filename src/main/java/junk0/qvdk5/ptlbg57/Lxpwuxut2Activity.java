/*
 * onCreate sets the layout right after the superclass setup and then calls a static text helper
 * that returns a fixed string. The helper does not touch the view.
 */
package junk0.qvdk5.ptlbg57;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Lxpwuxut2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_qvdk5_ptlbg57_activity_lxpwuxut2);

		String result = computeText(661036171, 463087812326923630L,
				"ieqla");
	}

	public static String computeText(int number,
			long amount, String text) {
		String value = "nmdvrnruot";

		return value;
	}

	public static long computeLong() {
		long value = 5814221326331282397L;

		return value;
	}

}
