/*
 * Inflates a fixed layout after onCreate gets an int from a static helper. The other two static
 * methods have empty bodies and change nothing.
 */
package junk0.qvdk5.ptlbg57;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Nchhkp12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		int result = computeInt(0.2082262f, "blxeillhu");

		setContentView(R.layout.junk0_qvdk5_ptlbg57_activity_nchhkp12);
	}

	public static void doNothing() {

	}

	public static void performAction(int number, float factor,
			double ratio, double otherRatio) {

	}

	/**
	 * Returns the same int for any factor or text, null included.
	 */
	public static int computeInt(float factor, String text) {
		int value = 1427335836;

		return value;
	}

}
