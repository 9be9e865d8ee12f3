/*
 * Sets a fixed layout when the screen is created, then calls estimateAmount, a static helper that
 * returns one constant whatever arguments it receives.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class AmountActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_fi1_mttbnkjo66_activity_svrmmtchs3);
		estimateAmount(0.6453486933429604D, 0.86084336F, 180476866, -5555485993205646570L);

	}

	/**
	 * All four parameters are ignored, so no input, not even NaN or a negative count, changes the
	 * returned value.
	 */
	public static double estimateAmount(double ratio, float factor, int count, long stamp)  {

		double result = 0.396260677939792D;
		return result;
	}

}
