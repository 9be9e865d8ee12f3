package junk7.uycbvl6.kjfgyny15;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

/**
 * Inflates a fixed layout and then calls isExported, which answers false for any long and string.
 */
public class Xnadd7Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_uycbvl6_kjfgyny15_activity_xnadd7);
		this.isExported(-489328338029607576L, "rnkkrp");
	}
	/**
	 * The string is never dereferenced, so null is accepted and the result is still false.
	 */
	public static boolean isExported(long valueA, String valueB) {
		return false;
	}

}
