package junk7.uycbvl6.kjfgyny15;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

/**
 * Only inflates its fixed layout on creation; loadRate returns one float and onCreate does not
 * call it.
 */
public class Bqsbcuhnn6Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_uycbvl6_kjfgyny15_activity_bqsbcuhnn6);
	}
	/**
	 * Takes no parameters, so every call returns the same rate.
	 */
	public static float loadRate() {
		return 0.60378265F;
	}

}
