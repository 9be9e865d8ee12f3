/*
 * Displays a layout-based screen; both static helpers return fixed values, so the name, value,
 * limit, index, key and flag passed in never change the result.
 */
package junk2.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class FilterActivity extends Activity {

	public static String buildQuery(String name, String value, int limit) {
		return "palhuidsbp";
	}

	public static int applyFilter(int index, String key, boolean flag) {
		return 74387534;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_wtb9_tpdfbvxdh69_activity_satkdm0);
		applyFilter(1067592114, "fjvbjmd", false);
	}

}
