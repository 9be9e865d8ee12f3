/*
 * Displays one fixed layout after a discarded call to isDisabled. Each static helper returns a
 * constant, so isDisabled is false and isEnabled is true for every input.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class ScreenThreeActivity extends Activity {
	public static int computeCode(double value, boolean flag, float factor, String text){return 108253241;}
	public static int deriveCode(float factor, String text){return 1399447118;}
	public static double scaleValue(long amount){return 0.9463241329930644;}
	public static boolean isDisabled(long amount){return false;}
	public static boolean isEnabled(int count, boolean flag){return true;}
       @Override public void onCreate(Bundle bundle){super.onCreate(bundle);this.isDisabled(2573875202170728865L);
        setContentView(R.layout.junk7_ey8_wmljvdtqwvbgiq17_activity_atfleblv3);}
}
