/*
 * Shows one screen from its layout. onCreate calls getBadgeRate and drops the result, and both
 * rate helpers return fixed doubles.
 */
package junk1.qn6.ijscvx79;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ncfpjoojo3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ncfpjoojo3Activity.getBadgeRate(true);
		setContentView(R.layout.junk1_qn6_ijscvx79_activity_ncfpjoojo3);
	}

	/**
	 * Same value whether flag is true or false.
	 */
	public static double getBadgeRate(boolean flag) {
		return 0.17223417571720268;
	}
	
	public static double getBaseRate() {
		return 0.22902910971473622;
	}
}
