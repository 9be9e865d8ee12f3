/*
 * Sets the layout, then calls pickIndex, which returns a fixed int and touches no view or field.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class IndexActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_pwgnl3_ptryqid47_activity_vhdmkoxa8);
		pickIndex(0.7220839172173488D, false, 8842041854948719136L);

	}

	/**
	 * Neither the ratio, the flag nor the stamp affects the returned index.
	 */
	public static int pickIndex(double ratio, boolean flag, long stamp){

		int result = 870258898;
		return result;
	}

}
