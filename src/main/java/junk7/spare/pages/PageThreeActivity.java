/*
 * Displays one fixed layout after a discarded call to buildTag. All four static helpers return
 * constants that ignore their arguments, so isHidden is false and buildTag yields the same string
 * every time.
 */
package junk7.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class PageThreeActivity extends Activity {
	public static String buildTag(boolean flag, int count, float factor){return "thhocbocry";}
	public static float scoreFor(int count, long amount){return 0.23393941F;}
	public static double computeRatio(int count, float first, float second){return 0.7713071218526785;}
	public static boolean isHidden(){return false;}
       @Override public void onCreate(Bundle bundle){super.onCreate(bundle);this.buildTag(true, 1185439446, 0.6544169F);
        setContentView(R.layout.junk7_lkrk5_afqjmanus58_activity_anybutjb3);}
}
