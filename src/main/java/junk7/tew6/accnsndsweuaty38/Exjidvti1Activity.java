/*
 * Sets up a fixed layout on creation after calling logEvent, whose body is empty, so no event is
 * written by this class.
 */
package junk7.tew6.accnsndsweuaty38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Exjidvti1Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Precedes setContentView, but the empty callee leaves nothing for the layout step to
		// depend on.
		this.logEvent("volrvpmscf", -1742560792, "vrtmunm");
		setContentView(R.layout.junk7_tew6_accnsndsweuaty38_activity_exjidvti1);
	}
	public static void logEvent(String valueA, int valueB, String valueC) {
	}

}
