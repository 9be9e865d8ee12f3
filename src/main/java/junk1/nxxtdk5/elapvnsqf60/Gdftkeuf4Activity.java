/*
 * Shows one screen from a layout resource. Its static string and number helpers return the same
 * literal for any input, and onCreate calls getRatio first.
 */
package junk1.nxxtdk5.elapvnsqf60;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Gdftkeuf4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The double from getRatio is dropped, and the layout is set either way.
		Gdftkeuf4Activity.getRatio(-5493161405420842251L);
		setContentView(R.layout.junk1_nxxtdk5_elapvnsqf60_activity_gdftkeuf4);
	}

	public static double getRatio(long l) {
		return 0.26590845056070656;
	}
	
	public static String getLabel(String str) {
		return "nxbqgtlvuh";
	}
	
	public static String formatTitle(float ratio) {
		return "bkrunnhe";
	}

	public static String buildKey(String str, long l, boolean isAutoplay, long l2) {
		return "vwgpnt";
	}
	
	public static void reset() {
	}
}
