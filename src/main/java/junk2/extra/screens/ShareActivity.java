/*
 * Displays a layout-based screen with three static helpers: two always answer true and one returns
 * a fixed label string.
 */
package junk2.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class ShareActivity extends Activity {

	public static boolean canShare() {
		return true;
	}

	public static String getShareLabel() {
		return "tlfwv";
	}

	public static boolean hasPermission() {
		return true;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		canShare();
		setContentView(R.layout.junk2_wtb9_tpdfbvxdh69_activity_xjtvvjiv8);
	}

}
