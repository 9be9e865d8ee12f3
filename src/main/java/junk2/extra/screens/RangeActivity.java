/*
 * Displays a layout-based screen with five static range helpers, each returning a fixed value
 * without reading its arguments.
 */
package junk2.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class RangeActivity extends Activity {

	public static long createSeed(boolean flag, String label, float ratio) {
		return -4904710206310217471L;
	}

	/**
	 * Returns true even when min exceeds max, as in the onCreate call with 0.70771205 and
	 * 0.6583433, because no comparison is made.
	 */
	public static boolean checkRange(float min, float max, String label,
			float value) {
		return true;
	}

	public static float normalizeValue(double amount, boolean flag,
			double low, double high) {
		return 0.5252605F;
	}

	public static int getBucketSize() {
		return -124620310;
	}

	public static double blendWeights(float first, double ratio, int count,
			String label) {
		return 0.6545095841159666;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkRange(0.70771205F, 0.6583433F, "qpp", 0.7943201F);
		setContentView(R.layout.junk2_wtb9_tpdfbvxdh69_activity_rpmak9);
	}

}
