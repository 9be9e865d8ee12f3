/*
 * Activity that sets its content view and then calls prepareReceipt; prepareReceipt and logAmount
 * have empty bodies, and lookupReceiptId returns one fixed long on every call.
 */
package junk6.qt4.enoqbrlgdep40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Dwwkbgtvf6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_qt4_enoqbrlgdep40_activity_dwwkbgtvf6);
		prepareReceipt();

	}

	public static void logAmount(float ratio2, long seed, double ratio) {
	}
	public static void prepareReceipt() {
	}
	public static long lookupReceiptId() {
		return -6667145466415082488L;
	}
}
