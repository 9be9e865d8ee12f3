package junk7.uycbvl6.kjfgyny15;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

/**
 * Calls scaleBy before inflating a fixed layout; scaleBy returns one double for any long and
 * float, so the call has no effect on what is shown.
 */
public class Ojnonxpix9Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.scaleBy(5486669487027588383L, 0.40857404F);
		setContentView(R.layout.junk7_uycbvl6_kjfgyny15_activity_ojnonxpix9);
	}
	/**
	 * Neither argument is read, so zero or NaN inputs give the same result.
	 */
	public static double scaleBy(long valueA, float valueB) {
		return 0.33004016987963813D;
	}

}
