/*
 * Displays one screen built from a layout resource. Its static helpers each return a constant
 * whatever arguments they get, and onCreate calls isReady before setting the content view.
 */
package junk1.nxxtdk5.elapvnsqf60;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ekrkoqv0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned boolean is discarded, so nothing on the screen depends on it.
		Ekrkoqv0Activity.isReady(-8125870101011896011L);
		setContentView(R.layout.junk1_nxxtdk5_elapvnsqf60_activity_ekrkoqv0);
	}

	public static long getToken(double ratio) {
		return -7760214392458983797L;
	}
	
	/**
	 * The body is empty, so a call changes no state.
	 */
	public static void applyFilter(boolean isVR, boolean isSurpression, float ratio, long l) {
	}

	public static boolean isEnabled(boolean isVR, boolean isSurpression) {
		return false;
	}

	public static int getCount(long l) {
		return -2082739500;
	}
	
	public static boolean isReady(long l) {
		return true;
	}
}
