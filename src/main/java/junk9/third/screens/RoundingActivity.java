/*
 * Sets the layout, then calls roundValue. Each of the five static helpers returns a fixed literal
 * and keeps no state, so call order does not matter.
 */
package junk9.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class RoundingActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_qvyt9_xhwwayg19_activity_hnpxhysaw1);
		roundValue(0.19345514045362366D);

	}

	/**
	 * Every call answers false.
	 */
	public static boolean hasPendingWork(){
		boolean result = false;
		return result;
	}

	public static java.lang.String makeBanner(double ratio, int first, int second, long stamp){

		java.lang.String result = "efljke";
		return result;
	}

	/**
	 * No rounding happens, so any value, NaN included, gives the same double.
	 */
	public static double roundValue(double value){

		double result = 0.1630388273999368D;
		return result;
	}

	/**
	 * The ticks and the count are ignored, so nothing overflows.
	 */
	public static long advanceTicks(long ticks, int count){

		long result = -9007236193568435567L;
		return result;
	}

	/**
	 * A null text is allowed because it is not read.
	 */
	public static float blendWeight(java.lang.String text, double first, float factor, double second){

		float result = 0.24579734F;
		return result;
	}

}
