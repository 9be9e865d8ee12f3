/*
 * Activity that calls filterLabel with a literal int before setting its content view. The four
 * filter helpers ignore their arguments: three return fixed strings and filterWindow returns one
 * fixed long.
 */
package junk6.rcq3.cclwceuj78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Tsggdvr4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		filterLabel(-387132545);
		setContentView(R.layout.junk6_rcq3_cclwceuj78_activity_tsggdvr4);

	}

	public static long filterWindow(boolean a, boolean b, float seed, float c) {
		return 8432942165087244891L;
	}
	public static String filterCategory(float amount) {
		return "sqgyoroie";
	}
	public static String filterKeyword() {
		return "umwm";
	}
	public static String filterLabel(int input) {
		return "pongla";
	}
}
