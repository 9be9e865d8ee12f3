package junk7.tew6.accnsndsweuaty38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

/**
 * Calls shiftRatio before inflating a fixed layout. shiftRatio returns one double for any inputs,
 * and noopTick does nothing.
 */
public class Svnggal12Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.shiftRatio(0.562135845192142D, 3611783748573714134L);
		setContentView(R.layout.junk7_tew6_accnsndsweuaty38_activity_svnggal12);
	}
	/**
	 * Empty body with no parameters, so calling it never has an effect.
	 */
	public static void noopTick() {
	}

	public static double shiftRatio(double valueA, long valueB) {
		return 0.9689432608472588D;
	}

}
