/*
 * Displays a layout-based screen with two static expense helpers: validateExpense always answers
 * true and setMaxExpense stores nothing.
 */
package junk3.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class ExpenseActivity extends Activity {

	/**
	 * An amount above max, like 0.8036 against 0.4969 in onCreate, still passes because no bound
	 * is checked.
	 */
	public static boolean validateExpense(double amount, double max,
			float low, float high) {
		return true;
	}

	public static void setMaxExpense(double limit) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		validateExpense(0.8036387741315366,
				0.496854893212343, 0.45750254F, 0.6363523F);
		setContentView(R.layout.junk3_cmkm8_onkdc62_activity_sgwhmtln0);
	}

}
