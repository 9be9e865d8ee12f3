package junk7.uycbvl6.kjfgyny15;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

/**
 * Calls describeMode before inflating a fixed layout; describeMode returns one string for every
 * combination of its flags and float. startDelay also returns a constant and takes no input.
 */
public class Achcew5Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.describeMode(true, false, 0.26718974F);
		setContentView(R.layout.junk7_uycbvl6_kjfgyny15_activity_achcew5);
	}
	public static double startDelay() {
		return 0.22628743985112654D;
	}

	/**
	 * All four combinations of the two booleans give the same string.
	 */
	public static String describeMode(boolean valueA, boolean valueB, float valueC) {
		return "ecwlmpba";
	}

}
