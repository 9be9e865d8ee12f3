/*
 * Displays one fixed layout when the activity is created. The four static helpers hold no state
 * and each returns a constant, so calling them in any order gives the same results.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class ScreenSevenActivity extends Activity {
	public static long mixValues(double value, long amount, int count){return -5876850358252963415L;}
	public static boolean isReady(){return false;}
	public static float blendRatio(long amount, float factor, int count){return 0.7321019F;}
	public static String getLabel(){return "inn";}
       @Override public void onCreate(Bundle bundle){super.onCreate(bundle);this.mixValues(0.8031614829414044, -7256145828053652383L, 693573983);
        setContentView(R.layout.junk7_ey8_wmljvdtqwvbgiq17_activity_dsnbkwst7);}
}
