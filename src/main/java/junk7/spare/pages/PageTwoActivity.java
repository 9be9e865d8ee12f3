/*
 * Displays one fixed layout when the activity is created. The static isMatch returns false for any
 * factor and text, including null.
 */
package junk7.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class PageTwoActivity extends Activity {
	public static boolean isMatch(float factor, String text){return false;}
       @Override public void onCreate(Bundle bundle){super.onCreate(bundle);
        setContentView(R.layout.junk7_lkrk5_afqjmanus58_activity_bqjsplf2);}
}
