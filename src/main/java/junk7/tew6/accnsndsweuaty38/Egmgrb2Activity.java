/*
 * Inflates a fixed layout on creation and then runs checkFlag, which answers false for any
 * arguments. computeId likewise returns one long constant, so neither helper depends on input or
 * shared state.
 */
package junk7.tew6.accnsndsweuaty38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Egmgrb2Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_tew6_accnsndsweuaty38_activity_egmgrb2);
		// Runs after setContentView, so the view hierarchy already exists; the boolean returned
		// here is not stored.
		this.checkFlag(0.21175441291171293D, 7556644328020671733L, 1112876720, "cwhqeqmrly");
	}
	public static boolean checkFlag(double valueA, long valueB, int valueC, String valueD) {
		return false;
	}

	public static long computeId(double valueA, long valueB, float valueC, double valueD) {
		return 7975680376860706967L;
	}

}
