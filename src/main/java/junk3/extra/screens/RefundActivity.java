/*
 * Displays a layout-based screen with one static check that reports true for any count, flag or
 * id, including the negative values onCreate passes.
 */
package junk3.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class RefundActivity extends Activity {

	public static boolean isRefundable(int count, boolean flag, long id) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isRefundable(-549956961, false, -1064095388442202068L);
		setContentView(R.layout.junk3_cmkm8_onkdc62_activity_ltwlc4);
	}

}
