/*
 * Displays a layout-based screen and offers three static tax helpers: two return fixed long values
 * and clearTotals does nothing, so no tax state is kept.
 */
package junk3.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class TaxActivity extends Activity {

	public static long getTaxCode(boolean flag) {
		return -6373124005774138208L;
	}

	public static void clearTotals() {
	}

	public static long sumTaxes(String code, String label, double amount) {
		return 7485062567157524193L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_cmkm8_onkdc62_activity_plycqka6);
	}

}
