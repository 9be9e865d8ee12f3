/*
 * Calls scaleDensity before setting the layout. Both static helpers return fixed floats and keep
 * no state.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class DensityActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		scaleDensity(0.3051417135137553D);

		setContentView(R.layout.junk9_pwgnl3_ptryqid47_activity_sxaxprwls7);

	}

	/**
	 * The text may be null because it is never read.
	 */
	public static float measureDensity(java.lang.String text, long stamp, double ratio){
		float result = 0.56899434F;
		return result;
	}

	/**
	 * The result does not scale with density: an input of 0 or 100 gives the same value.
	 */
	public static float scaleDensity(double density){
		float result = 0.22720116F;
		return result;
	}

}
