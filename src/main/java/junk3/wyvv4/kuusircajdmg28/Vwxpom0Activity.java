/*
 * Displays one screen from a layout resource after calling computeMargin with two floats, a string
 * and an int. computeMargin and buildPrefix both return fixed literals without reading their
 * parameters, and the class holds no fields.
 */
package junk3.wyvv4.kuusircajdmg28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Vwxpom0Activity extends Activity {
	public static float computeMargin(float scale, String text, int count, float otherScale) {
		return 0.34231722F;
	}
	public static String buildPrefix(int count) {
		return "rykyr";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		float limitBlurRate = 0.33207887F;
		String aParentThickness = "bpsvm";
		int interfaceRect = 684074674;
		float rateMultiplier = 0.99691385F;
		Vwxpom0Activity.computeMargin(limitBlurRate, aParentThickness, interfaceRect, rateMultiplier);
		setContentView(R.layout.junk3_wyvv4_kuusircajdmg28_activity_vwxpom0);
	}
}
