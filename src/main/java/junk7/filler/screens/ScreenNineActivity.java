/*
 * Displays one fixed layout when the activity is created. describeMode, combineFlags and
 * nameForCode each return a constant regardless of their arguments.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class ScreenNineActivity extends Activity {
	public static String describeMode(int code, boolean flag){return "bio";}
	public static int combineFlags(boolean first, boolean second){return -651311978;}
	public static String nameForCode(int code){return "dfgprufho";}
       /**
        * The combineFlags result is not kept, and the call has no side effects.
        */
       @Override public void onCreate(Bundle bundle){super.onCreate(bundle);this.combineFlags(true, false);
        setContentView(R.layout.junk7_ey8_wmljvdtqwvbgiq17_activity_fqdhv9);}
}
