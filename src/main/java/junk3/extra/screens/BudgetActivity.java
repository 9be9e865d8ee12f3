/*
 * Displays a layout-based screen with three static budget helpers: one always answers true, one
 * returns a fixed float, and resetBudget performs no work.
 */
package junk3.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class BudgetActivity extends Activity {

	/**
	 * Even a zero or negative limit reports true.
	 */
	public static boolean isOverBudget(float limit) {
		return true;
	}

	public static float projectSpend(int count, float amount, int index,
			double rate) {
		return 0.078561544F;
	}

	public static void resetBudget(long id, boolean flag, int count) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isOverBudget(0.6146209F);
		setContentView(R.layout.junk3_cmkm8_onkdc62_activity_bjircoti2);
	}

}
