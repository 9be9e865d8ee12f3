/*
 * Displays a layout-based screen; its five static helpers never read their parameters and each
 * returns a fixed boolean or number, so results do not vary with time, counts or samples.
 */
package junk2.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class MonthlyChartActivity extends Activity {

	public static int countSamples(float sample, int count) {
		return 1677356424;
	}

	public static boolean isValidEntry(String key, long time, float value) {
		return true;
	}

	public static double estimateRate(long time, boolean flag, boolean other,
			double rate) {
		return 0.8069465380460857;
	}

	/**
	 * No clamping happens: every index, negative or past any bound, yields the same fixed value.
	 */
	public static int clampIndex(int index) {
		return 223122141;
	}

	public static boolean isReady(long time, boolean flag, int count,
			float ratio) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		estimateRate(-7315516578064777433L, false, false,
				0.9887652637186782);
		setContentView(R.layout.junk2_wtb9_tpdfbvxdh69_activity_mvvvnbkn3);
	}

}
