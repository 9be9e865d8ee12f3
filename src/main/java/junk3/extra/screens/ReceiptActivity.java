/*
 * Displays a layout-based screen and four static receipt helpers that return fixed values;
 * showReceipt does nothing, so calling it from onCreate leaves the screen unchanged.
 */
package junk3.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class ReceiptActivity extends Activity {

	public static double getDiscountRate(boolean flag, int count, float ratio,
			boolean other) {
		return 0.1690696201520534;
	}

	/**
	 * Answers false for every width and height, including zero.
	 */
	public static boolean isPrintable(float width, int count, float height) {
		return false;
	}

	public static void showReceipt(boolean flag) {
	}

	public static int getLineCount(float amount, long id, int count, String label) {
		return -1899296558;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showReceipt(true);
		setContentView(R.layout.junk3_cmkm8_onkdc62_activity_pioackjka3);
	}

}
