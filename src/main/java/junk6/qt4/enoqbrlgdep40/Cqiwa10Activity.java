/*
 * Activity that calls estimateFee before setting its content view; estimateFee always returns
 * 0.60834515F and isWithinBudget returns false for every ratio, input and amount.
 */
package junk6.qt4.enoqbrlgdep40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Cqiwa10Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		estimateFee();
		setContentView(R.layout.junk6_qt4_enoqbrlgdep40_activity_cqiwa10);

	}

	public static boolean isWithinBudget(float ratio, int input, double amount) {
		return false;
	}
	public static float estimateFee() {
		return 0.60834515F;
	}
}
