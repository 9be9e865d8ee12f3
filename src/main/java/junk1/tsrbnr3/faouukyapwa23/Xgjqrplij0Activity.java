/*
 * Shows one screen from its layout. onCreate calls getAboutScale after setContentView and discards
 * the float, and the other helpers return constants.
 */
package junk1.tsrbnr3.faouukyapwa23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Xgjqrplij0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_tsrbnr3_faouukyapwa23_activity_xgjqrplij0);
		Xgjqrplij0Activity.getAboutScale(0.09764719F, -1523463436, 0.6788389006657091, 0.1711975414555834);
	}

	public static boolean isAboutVisible() {
		return false;
	}
	
	/**
	 * Same float for any f, i, r and r2, so no argument range matters.
	 */
	public static float getAboutScale(float f, int i, double r, double r2) {
		return 0.75482893F;
	}
	
	public static float getAboutWeight() {
		return 0.97561413F;
	}

	public static int getAboutCode(long l, boolean b, int i) {
		return 2088832706;
	}
}
