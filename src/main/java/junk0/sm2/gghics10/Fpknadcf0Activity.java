/*
 * onCreate calls an empty static action with a string and a double, then sets a fixed layout.
 */
package junk0.sm2.gghics10;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Fpknadcf0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		performAction("bgvhsr", 0.04241394334154269);

		setContentView(R.layout.junk0_sm2_gghics10_activity_fpknadcf0);
	}

	/**
	 * Empty body: any text or ratio is accepted.
	 */
	public static void performAction(String text,
			double ratio) {

	}

}
