/*
 * Displays a single layout. The static float and double helpers return literal values that do not
 * depend on their parameters, and onCreate calls computeBias with four arguments before setting
 * the content view.
 */
package junk1.qn6.ijscvx79;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Cmhwhri6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Cmhwhri6Activity.computeBias(-497208969, -5984179330700026714L, -7839746444845073602L, -5278136069169719806L);
		setContentView(R.layout.junk1_qn6_ijscvx79_activity_cmhwhri6);
	}

	public static float getWeight() {
		return 0.14615071F;
	}
	
	public static float computeBias(int i, long l, long l2, long l3) {
		return 0.6853396F;
	}
	
	/**
	 * Even though it takes f, the result is the same constant for every input, including zero or
	 * NaN.
	 */
	public static float scaleValue(float f) {
		return 0.025890768F;
	}

	public static double getFactor(boolean isVR, long l) {
		return 0.18922751710357522;
	}
	
	public static boolean isDirty(double r, int i) {
		return true;
	}
}
