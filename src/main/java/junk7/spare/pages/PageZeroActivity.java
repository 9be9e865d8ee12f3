/*
 * Displays one fixed layout, then calls calcLimit and drops its result. Each static helper returns
 * a constant regardless of its arguments, so pickCode, lookupId and toScale give the same value
 * for any flag or text.
 */
package junk7.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class PageZeroActivity extends Activity {
	public static int pickCode(float first, boolean flag, float second){return -156045224;}
	public static double calcLimit(boolean flag, String text){return 0.5599409433423255;}
	public static double defaultRate(){return 0.5423639969153591;}
	public static int lookupId(boolean flag, String text){return 750851205;}
	public static float toScale(double value, boolean flag, String text){return 0.13952684F;}
       @Override public void onCreate(Bundle bundle){super.onCreate(bundle);
        setContentView(R.layout.junk7_lkrk5_afqjmanus58_activity_apshgln0);this.calcLimit(true, "qmtmekdseq");}
}
