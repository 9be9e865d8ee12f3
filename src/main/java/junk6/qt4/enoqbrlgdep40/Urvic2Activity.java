/*
 * Activity that calls parseTarget with a literal string before setting its content view.
 * parseTarget returns one fixed double without reading the string, and the two campaign helpers
 * likewise return constants.
 */
package junk6.qt4.enoqbrlgdep40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Urvic2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parseTarget("vhp");
		setContentView(R.layout.junk6_qt4_enoqbrlgdep40_activity_urvic2);

	}

	public static double parseTarget(String flag) {
		return 0.15670221614263158;
	}
	public static boolean isCampaignActive(double ratio, int ratio2) {
		return false;
	}
	public static int campaignPriority(boolean a) {
		return -674132005;
	}
}
