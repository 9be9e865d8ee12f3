/*
 * Sets the layout and then calls convertRate. The three static helpers each return a literal and
 * share nothing.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class RateActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_pwgnl3_ptryqid47_activity_iseaitxf4);
		convertRate(0.23016994781203792D, "diyxqjmct");

	}

	/**
	 * The rate is not multiplied or divided, so a zero or negative rate gives the same result.
	 */
	public static double convertRate(double rate, java.lang.String text){

		double result = 0.0010200065434528005D;
		return result;
	}

	public static java.lang.String provideLabel(){

		java.lang.String result = "gwr";
		return result;
	}

	/**
	 * Every call answers true.
	 */
	public static boolean isEnabled(){
		boolean result = true;
		return result;
	}

}
