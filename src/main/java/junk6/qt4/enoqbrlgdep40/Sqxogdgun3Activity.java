/*
 * Activity that only sets its content view; none of its static helpers is called from onCreate,
 * and each either does nothing or returns a fixed double.
 */
package junk6.qt4.enoqbrlgdep40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Sqxogdgun3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_qt4_enoqbrlgdep40_activity_sqxogdgun3);

	}

	public static void updateRates(boolean input, boolean input2) {
	}
	public static double convertAmount(float flag, String flag2, boolean a, String b) {
		return 0.80960176092229;
	}
	public static void selectCurrency(String amount) {
	}
}
