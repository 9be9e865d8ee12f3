/*
 * Displays a layout-based screen and a static lookup that returns one fixed index without
 * searching, whatever amount or id it is given.
 */
package junk3.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class PaymentActivity extends Activity {

	public static int findPaymentIndex(double amount, long id) {
		return 253350036;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		findPaymentIndex(0.11120417433500507, 2658698830479157516L);
		setContentView(R.layout.junk3_cmkm8_onkdc62_activity_kdjasmuil7);
	}

}
