/*
 * Displays one fixed layout after a discarded call to countItems, which returns a constant.
 * isLocked always returns false and applyDelta does nothing.
 */
package junk7.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class PageOneActivity extends Activity {
	public static int countItems(){return 848242047;}
	public static boolean isLocked(){return false;}
	public static void applyDelta(double value, float factor){}
       @Override public void onCreate(Bundle bundle){super.onCreate(bundle);this.countItems();
        setContentView(R.layout.junk7_lkrk5_afqjmanus58_activity_mixsv1);}
}
