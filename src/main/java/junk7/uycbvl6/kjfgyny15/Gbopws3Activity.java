package junk7.uycbvl6.kjfgyny15;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

/**
 * Calls fetchStamp before inflating a fixed layout; fetchStamp returns one long constant.
 * applyPreset has an empty body, so no preset is stored.
 */
public class Gbopws3Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.fetchStamp();
		setContentView(R.layout.junk7_uycbvl6_kjfgyny15_activity_gbopws3);
	}
	public static void applyPreset(long valueA, boolean valueB, float valueC) {
	}

	/**
	 * Yields the same value on every call, so it cannot serve as a time-varying stamp.
	 */
	public static long fetchStamp() {
		return 4211837017813340208L;
	}

}
