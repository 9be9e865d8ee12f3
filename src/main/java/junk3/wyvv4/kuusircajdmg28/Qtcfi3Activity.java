/*
 * Displays one screen from a layout resource after calling computeShare with four local values.
 * The static helpers keep no state, and each returns a fixed literal. isValid returns true for any
 * string, including null, since it never reads the parameter.
 */
package junk3.wyvv4.kuusircajdmg28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Qtcfi3Activity extends Activity {
	public static double computeShare(double ratio, String text, float scale, double otherRatio) {
		return 0.5851141082360177;
	}
	public static boolean isValid(String text) {
		return true;
	}
	public static float computeGain(int count) {
		return 0.85072684F;
	}
	public static String buildTag(double ratio, float scale, boolean flag) {
		return "jce";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		double lEndProgress = 0.9482463361708646;
		String stateTextXStartingOffset = "gposhuga";
		float interfaceAlphaDeltaAnnotationMultiplier = 0.04862857F;
		double totalWeight = 0.3388862627136917;
		Qtcfi3Activity.computeShare(lEndProgress, stateTextXStartingOffset, interfaceAlphaDeltaAnnotationMultiplier, totalWeight);
		setContentView(R.layout.junk3_wyvv4_kuusircajdmg28_activity_qtcfi3);
	}
}
