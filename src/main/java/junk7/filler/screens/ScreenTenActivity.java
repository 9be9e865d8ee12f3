/*
 * Displays one fixed layout after a discarded call to sampleLevel. Each value-returning helper
 * gives a constant independent of its arguments, and adjustPair has an empty body, so no call here
 * depends on another call or on object state.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class ScreenTenActivity extends Activity {
	public static float sampleLevel(int count, double value, float factor){return 0.7472274F;}
	public static double weightFor(int count, String text){return 0.3349819910186068;}
	public static void adjustPair(float first, float second){}
	public static double baseRate(){return 0.6635486294823754;}
	public static long accumulate(long first, long second, float factor){return 726906845683031590L;}
       @Override public void onCreate(Bundle bundle){super.onCreate(bundle);this.sampleLevel(1902147231, 0.8717001989018801, 0.46224773F);
        setContentView(R.layout.junk7_ey8_wmljvdtqwvbgiq17_activity_jcbwvw10);}
}
