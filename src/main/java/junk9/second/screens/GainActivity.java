/*
 * On creation, calls sampleGain once and then sets the layout. sampleGain returns one constant for
 * all inputs.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class GainActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		sampleGain(0.9742951051223502D, 1649833867, 0.49032359784520274D, 0.061944127F);
		setContentView(R.layout.junk9_pwgnl3_ptryqid47_activity_kjqbquo9);

	}

	/**
	 * No argument is read, so a zero count or a NaN ratio cannot change or break the result.
	 */
	public static float sampleGain(double first, int count, double second, float factor){
		float result = 0.28985184F;
		return result;
	}

}
