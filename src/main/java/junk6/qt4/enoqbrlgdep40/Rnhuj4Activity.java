/*
 * Activity that calls shouldShowThanks before setting its content view; shouldShowThanks returns
 * true for every combination of its four arguments, and the result is not stored.
 */
package junk6.qt4.enoqbrlgdep40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Rnhuj4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shouldShowThanks(0.9459563666545597, true, 0.5415819237200817, 1686562404);
		setContentView(R.layout.junk6_qt4_enoqbrlgdep40_activity_rnhuj4);

	}

	public static boolean shouldShowThanks(double seed, boolean a, double seed2, int ratio) {
		return true;
	}
}
