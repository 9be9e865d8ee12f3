/*
 * Displays a layout-based screen and offers three static helpers that return fixed numbers
 * whatever their arguments.
 */
package junk2.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class LimitActivity extends Activity {

	public static float toFraction(long value) {
		return 0.72716534F;
	}

	public static int pickLevel(long time, boolean flag, double ratio) {
		return 1573853316;
	}

	public static double getLimit(boolean flag) {
		return 0.5306360167375599;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getLimit reads no state and touches no views, so it may run before the layout is
		// inflated.
		getLimit(false);
		setContentView(R.layout.junk2_wtb9_tpdfbvxdh69_activity_tjmlhknrv5);
	}

}
