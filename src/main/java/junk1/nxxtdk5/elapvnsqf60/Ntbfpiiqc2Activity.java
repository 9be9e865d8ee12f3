/*
 * Shows one screen from its layout resource. The static checks and getters return fixed answers,
 * and onCreate calls getStamp before setting the view.
 */
package junk1.nxxtdk5.elapvnsqf60;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ntbfpiiqc2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ntbfpiiqc2Activity.getStamp(true, false);
		setContentView(R.layout.junk1_nxxtdk5_elapvnsqf60_activity_ntbfpiiqc2);
	}

	/**
	 * Always false, whatever the four arguments.
	 */
	public static boolean isLocked(int i, long l, boolean flag, int i2) {
		return false;
	}
	
	public static String getTag(int i) {
		return "klnvlx";
	}
	
	/**
	 * Always true, even for NaN or infinite f and r, since neither is read.
	 */
	public static boolean isAllowed(int i, float f, double r) {
		return true;
	}

	public static long getStamp(boolean flag, boolean b) {
		return 785297690148827034L;
	}
}
