/*
 * Shows one layout-backed screen. onCreate calls formatHint and drops its string, and the title,
 * hint and visibility helpers return fixed values.
 */
package junk1.tsrbnr3.faouukyapwa23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Evrckt1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Evrckt1Activity.formatHint(0.06283298317193231);
		setContentView(R.layout.junk1_tsrbnr3_faouukyapwa23_activity_evrckt1);
	}

	public static String getHomeTitle() {
		return "job";
	}
	
	public static String formatHint(double r) {
		return "dptiqhasoc";
	}

	/**
	 * Always false, and it takes no input.
	 */
	public static boolean isHomeVisible() {
		return false;
	}
}
