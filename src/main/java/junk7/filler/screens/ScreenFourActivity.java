/*
 * Displays one fixed layout after a discarded call to toRatio. Both static helpers return
 * constants no matter what they are passed.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class ScreenFourActivity extends Activity {
	public static float toRatio(double value){return 0.6923475F;}
	public static long hashLabel(String text, long amount){return -2486604459365771981L;}
       @Override public void onCreate(Bundle bundle){super.onCreate(bundle);this.toRatio(0.18258852581835705);
        setContentView(R.layout.junk7_ey8_wmljvdtqwvbgiq17_activity_efgekf4);}
}
