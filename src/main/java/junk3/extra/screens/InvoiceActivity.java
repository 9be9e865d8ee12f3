/*
 * Displays a layout-based screen whose four static invoice helpers each return a fixed number,
 * never reading the flag, code, amount or id they receive.
 */
package junk3.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class InvoiceActivity extends Activity {

	public static long getInvoiceId(boolean flag, String code) {
		return 3069846082501300905L;
	}

	public static long getDueDate() {
		return 5041409930018805915L;
	}

	public static double computeTax(double amount, boolean flag, long id,
			boolean other) {
		return 0.6042931001909647;
	}

	/**
	 * The result is a fixed negative number; no invoices are counted.
	 */
	public static int countInvoices() {
		return -1077302947;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countInvoices();
		setContentView(R.layout.junk3_cmkm8_onkdc62_activity_jnriwc5);
	}

}
