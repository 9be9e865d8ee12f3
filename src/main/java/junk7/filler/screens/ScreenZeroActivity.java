/*
 * Displays one fixed layout, then calls pickIndex and discards its constant result. estimateScore
 * likewise returns a constant and takes null strings without reading them.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class ScreenZeroActivity extends Activity {
	public static int pickIndex(float first, double value, float second){return 890014139;}
	public static double estimateScore(long amount, String text, double value, String label){return 0.37211810894385133;}
       @Override public void onCreate(Bundle bundle){super.onCreate(bundle);
        setContentView(R.layout.junk7_ey8_wmljvdtqwvbgiq17_activity_lxbxtywxf0);this.pickIndex(0.78129315F, 0.8440614025926316, 0.83775985F);}
}
