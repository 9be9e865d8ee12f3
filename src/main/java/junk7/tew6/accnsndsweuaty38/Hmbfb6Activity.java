/*
 * Inflates a fixed layout on creation after one call to formatRatio. The five static helpers
 * ignore their parameters and either return a constant or do nothing, so they share no state and
 * need no call order.
 */
package junk7.tew6.accnsndsweuaty38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Hmbfb6Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.formatRatio(0.12734562057012555D, 0.07731114736028277D);
		setContentView(R.layout.junk7_tew6_accnsndsweuaty38_activity_hmbfb6);
	}
	/**
	 * Gives the same string for any pair of doubles, including zero, NaN or infinity, because no
	 * arithmetic is performed.
	 */
	public static String formatRatio(double valueA, double valueB) {
		return "uurstu";
	}

	public static void showNotice(boolean valueA, String valueB) {
	}

	public static long readTimeout(String valueA, double valueB, boolean valueC) {
		return 2326511549030696313L;
	}

	public static long estimateDelay(boolean valueA, boolean valueB, float valueC) {
		return 7995548402194353563L;
	}

	public static boolean isReady() {
		return true;
	}

}
