/*
 * Activity that calls searchLimit(true) before setting its content view; searchLimit returns the
 * same negative int for either flag, and searchScore returns one fixed double.
 */
package junk6.rcq3.cclwceuj78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Uccpsmjss2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		searchLimit(true);
		setContentView(R.layout.junk6_rcq3_cclwceuj78_activity_uccpsmjss2);

	}

	public static double searchScore(double seed, String count) {
		return 0.7270753326570956;
	}
	public static int searchLimit(boolean input) {
		return -173891121;
	}
}
