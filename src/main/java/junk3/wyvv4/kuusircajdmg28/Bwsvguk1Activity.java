/*
 * Displays one screen from a layout resource after calling checkRange with a float, a string and
 * two doubles. checkRange reads none of them and always returns false, so the call cannot affect
 * what onCreate shows.
 */
package junk3.wyvv4.kuusircajdmg28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Bwsvguk1Activity extends Activity {
	public static boolean checkRange(float scale, String text, double ratio, double otherRatio) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		float textureLevel = 0.13539642F;
		String stickButton = "kpxwkw";
		double lFirstPosition = 0.8929766377250069;
		double progressWeight = 0.07791810688422873;
		Bwsvguk1Activity.checkRange(textureLevel, stickButton, lFirstPosition, progressWeight);
		setContentView(R.layout.junk3_wyvv4_kuusircajdmg28_activity_bwsvguk1);
	}
}
