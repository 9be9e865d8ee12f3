/*
 * Displays a single layout, then calls showHelp, which has an empty body. The help getters and the
 * formatter return fixed values regardless of arguments.
 */
package junk1.tsrbnr3.faouukyapwa23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Vpuyu7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_tsrbnr3_faouukyapwa23_activity_vpuyu7);
		Vpuyu7Activity.showHelp(2002139631431233756L, true, "pvkmu");
	}

	public static long getHelpStamp(double r, boolean b) {
		return 2287997145238079594L;
	}
	
	public static String getHelpTitle(String str) {
		return "thrngwcuct";
	}
	
	public static void showHelp(long l, boolean b, String str) {
	}

	/**
	 * The same string comes back for any f and any of the three strings, null included.
	 */
	public static String formatHelp(float f, String str, String str2, String str3) {
		return "mpldyo";
	}
}
