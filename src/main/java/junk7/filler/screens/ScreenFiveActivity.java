/*
 * Displays one fixed layout when the activity is created. Every static helper returns a constant
 * and ignores its arguments.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class ScreenFiveActivity extends Activity {
	public static double toFraction(long amount){return 0.05991345431133288;}
	public static boolean matchesPattern(String text, float factor, int count){return false;}
	public static String formatScore(int score, float factor){return "dmky";}
	public static long parseOffset(String text, int count){return -7236081377717192815L;}
       /**
        * toFraction is called only for its value, which is discarded, so the call has no effect on
        * what the screen shows.
        */
       @Override public void onCreate(Bundle bundle){super.onCreate(bundle);this.toFraction(-739143399705851796L);
        setContentView(R.layout.junk7_ey8_wmljvdtqwvbgiq17_activity_htrmik5);}
}
