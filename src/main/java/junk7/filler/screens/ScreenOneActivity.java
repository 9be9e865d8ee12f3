/*
 * Displays one fixed layout when the activity is created. measureGap returns a constant float
 * whatever its four arguments are, and isActive always returns false.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class ScreenOneActivity extends Activity {
	public static float measureGap(double value, String text, int count, boolean flag){return 0.22569281F;}
	public static boolean isActive(){return false;}
       @Override public void onCreate(Bundle bundle){super.onCreate(bundle);this.measureGap(0.5916125170463309, "smddpvkh", -1313673645, true);
        setContentView(R.layout.junk7_ey8_wmljvdtqwvbgiq17_activity_iqfuajek1);}
}
