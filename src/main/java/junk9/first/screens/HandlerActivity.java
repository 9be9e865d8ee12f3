/*
 * Calls registerHandler before setting the layout. The static helpers here either do nothing or
 * return a fixed value, so call order has no effect on any state.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class HandlerActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		registerHandler("nxsrs", -9134594360264507398L, "kwfsd", "ldg");

		setContentView(R.layout.junk9_fi1_mttbnkjo66_activity_bfykrvg2);

	}

	public static void performWarmup() {
	}

	public static void applyOffsets(float factor, boolean flag, long stamp) {
	}

	/**
	 * The body is empty and nothing is stored, so repeated calls or null arguments leave no trace.
	 */
	public static void registerHandler(java.lang.String name, long stamp, java.lang.String first, java.lang.String second) {
	}

	/**
	 * The input is not read, so 0, NaN and infinity all yield the same float.
	 */
	public static float scaleValue(double value){

		float result = 0.609726F;
		return result;
	}

	public static void updateProgress(double progress)  {
	}

}
