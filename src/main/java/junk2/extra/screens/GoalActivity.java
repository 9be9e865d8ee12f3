/*
 * Displays a layout-based screen whose static helpers each return one fixed number, independent of
 * any value or count given.
 */
package junk2.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class GoalActivity extends Activity {

	public static long getTargetTime() {
		return 3886962244540904089L;
	}

	/**
	 * A count of zero causes no division here; the same fixed result comes back for every input.
	 */
	public static double calcProgress(float value, int count) {
		return 0.4723808444228049;
	}

	public static float scaleGoal(float value) {
		return 0.97519726F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_wtb9_tpdfbvxdh69_activity_svhqsre4);
	}

}
