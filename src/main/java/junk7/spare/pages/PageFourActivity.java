/*
 * Displays one fixed layout after a discarded call to nextSeed. Every static helper returns a
 * constant; nextSeed gives the same value on each call and keeps no seed state.
 */
package junk7.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class PageFourActivity extends Activity {
	public static long mergeBits(boolean first, boolean second){return -5170440328223528677L;}
	public static boolean checkRange(float factor, int count, double value){return false;}
	public static String formatKey(String text){return "gxjvux";}
	public static long nextSeed(){return -8634234128935004621L;}
       @Override public void onCreate(Bundle bundle){super.onCreate(bundle);this.nextSeed();
        setContentView(R.layout.junk7_lkrk5_afqjmanus58_activity_cjcspbloh4);}
}
