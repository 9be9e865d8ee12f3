/*
 * Displays one fixed layout when the activity is created. Each static helper returns a constant
 * that ignores its arguments, and none of them reads or writes any field.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class ScreenEightActivity extends Activity {
	public static double sumRatio(long first, long second){return 0.7575363483825027;}
	public static double lerpValue(int count, double start, double end){return 0.9953503421194072;}
	public static double evaluateRate(boolean first, float factor, boolean second, int count){return 0.2693867182674662;}
	public static boolean isAllowed(float factor, String text, boolean first, boolean second){return true;}
       /**
        * The isAllowed call resolves statically through this and always yields true. Its result is
        * dropped before the layout is set.
        */
       @Override public void onCreate(Bundle bundle){super.onCreate(bundle);this.isAllowed(0.17540252F, "kvgbq", true, false);
        setContentView(R.layout.junk7_ey8_wmljvdtqwvbgiq17_activity_xtpuggv8);}
}
