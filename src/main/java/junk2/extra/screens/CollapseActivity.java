/*
 * Displays a layout-based screen and exposes one static check that always reports false.
 */
package junk2.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class CollapseActivity extends Activity {

	public static boolean isCollapsed() {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The check touches no views, so it can run before setContentView inflates the layout.
		isCollapsed();
		setContentView(R.layout.junk2_wtb9_tpdfbvxdh69_activity_utcmjhdfo1);
	}

}
