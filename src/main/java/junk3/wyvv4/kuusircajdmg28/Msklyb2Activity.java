/*
 * Displays one screen from a layout resource after calling buildToken with a float, a double and a
 * flag. Both static builders ignore their arguments and return fixed strings, so buildToken gives
 * the same result whatever values the locals hold.
 */
package junk3.wyvv4.kuusircajdmg28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Msklyb2Activity extends Activity {
	public static String buildKey(int count, boolean flag, double ratio) {
		return "ibbrqw";
	}
	public static String buildToken(float scale, double ratio, boolean flag) {
		return "mkfeqfpe";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		float startingDepth = 0.36462337F;
		double eTextPhase = 0.3270834691972495;
		boolean defaultTextOriginAnnotationMultiplier = false;
		Msklyb2Activity.buildToken(startingDepth, eTextPhase, defaultTextOriginAnnotationMultiplier);
		setContentView(R.layout.junk3_wyvv4_kuusircajdmg28_activity_msklyb2);
	}
}
