/*
 * Activity that sets its content view and then calls scoreHistory with a literal long.
 * scoreHistory, sumPayments and isRecorded each return one constant whatever their arguments, so
 * the call leaves no state behind.
 */
package junk6.qt4.enoqbrlgdep40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Gfdiret5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_qt4_enoqbrlgdep40_activity_gfdiret5);
		scoreHistory(-6860775686399968444L);

	}

	public static boolean isRecorded(int amount, String flag) {
		return true;
	}
	public static float sumPayments(long seed, boolean flag, double amount) {
		return 0.22128195F;
	}
	public static double scoreHistory(long input) {
		return 0.30786357528005814;
	}
}
