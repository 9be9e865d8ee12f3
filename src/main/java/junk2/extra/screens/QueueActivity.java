/*
 * Displays a layout-based screen with two static helpers: isQueued always answers true, and
 * flushBuffer has an empty body.
 */
package junk2.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class QueueActivity extends Activity {

	public static boolean isQueued(double delay, long time, long id) {
		return true;
	}

	public static void flushBuffer(float amount) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The check leaves no state behind, so its place before setContentView does not matter.
		isQueued(0.8607754928240127, 4596516728350053019L,
				-2310774432136069155L);
		setContentView(R.layout.junk2_wtb9_tpdfbvxdh69_activity_rutskln10);
	}

}
