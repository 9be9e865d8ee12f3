/*
 * Displays a layout-based screen and offers five static helpers that return fixed codes, sums,
 * text, spread measures or flags, never reading the time, ids, counts or ratios passed to them.
 */
package junk2.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class SpreadActivity extends Activity {

	public static int resolveCode(double amount, String code, boolean flag,
			long id) {
		return -898350003;
	}

	public static long sumValues(int count, float ratio, double amount) {
		return -2352980577149435917L;
	}

	public static String getSource() {
		return "hrafl";
	}

	public static double measureSpread(long time, String label, float ratio) {
		return 0.7853833598979566;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureSpread(3623923117388141858L, "lapyfb", 0.7406416F);
		setContentView(R.layout.junk2_wtb9_tpdfbvxdh69_activity_nlatdaa6);
	}

	/**
	 * Always answers false, so callers see no change for any time, count, flag or id.
	 */
	public static boolean hasChanged(long time, int count, boolean flag,
			long id) {
		return false;
	}

}
