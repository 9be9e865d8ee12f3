/*
 * Displays a layout-based screen; its single static scorer returns one fixed float whatever index,
 * weight or label it gets, including a null label.
 */
package junk2.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class ScoreActivity extends Activity {

	public static float scoreItem(int index, double weight, String label) {
		return 0.40058726F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreItem(1310768634, 0.8022838225759882, "itfwi");
		setContentView(R.layout.junk2_wtb9_tpdfbvxdh69_activity_petlmfqo12);
	}

}
