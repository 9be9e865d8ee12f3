/*
 * Displays a layout-based screen and offers three static helpers returning a fixed title or fixed
 * long values.
 */
package junk2.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class TotalActivity extends Activity {

	public static String getTitleText() {
		return "csxhsnva";
	}

	/**
	 * No addition takes place, so a large value plus offset can never overflow here.
	 */
	public static long addOffset(long value, boolean flag, long offset) {
		return -3626216442473138360L;
	}

	public static long computeTotal(boolean flag, boolean other) {
		return 3992974263591072364L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeTotal(false, true);
		setContentView(R.layout.junk2_wtb9_tpdfbvxdh69_activity_dftmllyie2);
	}

}
