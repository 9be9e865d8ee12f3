/*
 * Displays one screen from a layout resource after calling computeBlend with a double, a float and
 * a string. computeBlend reads none of them and returns the same float every time.
 */
package junk3.xfy8.bqqcrxmcrqy44;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Luhjfl1Activity extends Activity {
	public static float computeBlend(double ratio, float scale, String text) {
		return 0.7198452F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		double statePadding = 0.5478582980257591;
		float lPaddingLeft = 0.12534583F;
		String wSizePosition = "issdiouwl";
		Luhjfl1Activity.computeBlend(statePadding, lPaddingLeft, wSizePosition);
		setContentView(R.layout.junk3_xfy8_bqqcrxmcrqy44_activity_luhjfl1);
	}
}
