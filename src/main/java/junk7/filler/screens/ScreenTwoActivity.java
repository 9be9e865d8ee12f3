/*
 * Displays one fixed layout when the activity is created, then calls ratioOf and discards the
 * result.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class ScreenTwoActivity extends Activity {
	public static String labelFor(int code, String text){return "vkhcxwryj";}
	/**
	 * ratioOf ignores both arguments and never divides, so a zero denominator cannot throw.
	 */
	public static double ratioOf(int numerator, int denominator){return 0.7540752632423771;}
       @Override public void onCreate(Bundle bundle){super.onCreate(bundle);
        setContentView(R.layout.junk7_ey8_wmljvdtqwvbgiq17_activity_ngydxperr2);this.ratioOf(1290782085, 1783688694);}
}
