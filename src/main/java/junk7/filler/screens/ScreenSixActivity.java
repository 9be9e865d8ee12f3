/*
 * Displays one fixed layout when the activity is created, then calls calcWeight and discards its
 * constant result.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class ScreenSixActivity extends Activity {
	/**
	 * resetState and applyOffsets have empty bodies, so they change nothing whenever they are
	 * called.
	 */
	public static void resetState(){}
	public static void applyOffsets(float factor, long start, int count, long end){}
	public static double calcWeight(float factor, int count, String text, int limit){return 0.6649499130444136;}
       @Override public void onCreate(Bundle bundle){super.onCreate(bundle);
        setContentView(R.layout.junk7_ey8_wmljvdtqwvbgiq17_activity_tlfcvlf6);this.calcWeight(0.5988694F, 1827813993, "pdikruva", 1490685427);}
}
