/*
 * Displays a layout-based screen whose five static helpers each return a fixed string or number;
 * onCreate may call computeAverage before its declaration because Java resolves members across the
 * whole class.
 */
package junk2.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class SummaryActivity extends Activity {

	public static String getLabel() {
		return "sedqkou";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeAverage(0.06167918332959166, "dqvccrqslv",
				0.08714662689125707, -1131555664);
		setContentView(R.layout.junk2_wtb9_tpdfbvxdh69_activity_ccsshoc7);
	}

	public static String formatSummary(double amount, int index,
			boolean flag, long id) {
		return "tmi";
	}

	public static int getRetryCount() {
		return 1565851332;
	}

	/**
	 * No average is computed: count, even zero, is ignored, so no division by zero can occur.
	 */
	public static float computeAverage(double first, String label,
			double second, int count) {
		return 0.7763005F;
	}

	public static float parseWeight(String value) {
		return 0.9650409F;
	}

}
