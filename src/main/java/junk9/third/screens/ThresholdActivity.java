/*
 * Calls loadThreshold, then sets the layout. loadThreshold reads no storage and returns one fixed
 * double.
 */
package junk9.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class ThresholdActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		loadThreshold();

		setContentView(R.layout.junk9_qvyt9_xhwwayg19_activity_xdism3);

	}

	public static double loadThreshold(){

		double result = 0.21273632874097248D;
		return result;
	}

}
