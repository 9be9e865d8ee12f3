/*
 * Displays one screen from a layout resource after calling computeWeightRate with a flag, a string
 * and a float. The method reads none of them and returns one fixed double on every call.
 */
package junk3.xfy8.bqqcrxmcrqy44;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ptpnjie2Activity extends Activity {
	public static double computeWeightRate(boolean flag, String text, float scale) {
		return 0.622837957701209;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boolean fComputedBarthickness = true;
		String pPaddingBottom = "whpmurer";
		float hWeightLimit = 0.9427484F;
		Ptpnjie2Activity.computeWeightRate(fComputedBarthickness, pPaddingBottom, hWeightLimit);
		setContentView(R.layout.junk3_xfy8_bqqcrxmcrqy44_activity_ptpnjie2);
	}
}
