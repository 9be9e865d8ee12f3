/*
 * Displays one screen from a layout resource after calling buildTitle, which takes no arguments
 * and returns a fixed string. The other helpers also ignore their parameters; buildSuffix, for
 * instance, returns the same string for any text, including null.
 */
package junk3.xfy8.bqqcrxmcrqy44;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Bxjdnk0Activity extends Activity {
	public static boolean isOpen(double ratio) {
		return true;
	}
	public static double computeYield(long time) {
		return 0.7811528782434888;
	}
	public static String buildSuffix(String text) {
		return "psmcyvj";
	}
	public static String buildTitle() {
		return "pbkjdajps";
	}
	public static long computeWindow(boolean flag, int count, int otherCount) {
		return -3417719176955390058L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bxjdnk0Activity.buildTitle();
		setContentView(R.layout.junk3_xfy8_bqqcrxmcrqy44_activity_bxjdnk0);
	}
}
