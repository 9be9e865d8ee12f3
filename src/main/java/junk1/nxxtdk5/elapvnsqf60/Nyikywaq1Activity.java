/*
 * Displays a single layout. Unlike most sibling screens, onCreate calls measureScale after
 * setContentView, and its constant result is discarded.
 */
package junk1.nxxtdk5.elapvnsqf60;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Nyikywaq1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_nxxtdk5_elapvnsqf60_activity_nyikywaq1);
		Nyikywaq1Activity.measureScale(false, 0.8533821F, 0.17066008F);
	}

	public static int getOrder(long l, String str, float f) {
		return 1230436805;
	}
	
	/**
	 * The body is empty, so a call has no effect on any state.
	 */
	public static void scheduleRefresh(String str, float f, double r, float f2) {
	}

	public static double measureScale(boolean isVR, float f, float f2) {
		return 0.19032319871676584;
	}
}
