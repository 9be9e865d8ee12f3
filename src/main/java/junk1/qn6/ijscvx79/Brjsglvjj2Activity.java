/*
 * Shows one layout-backed screen. onCreate calls getLevel and drops its result, clearCache does
 * nothing, and getLevel and getSpan return constants.
 */
package junk1.qn6.ijscvx79;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Brjsglvjj2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Brjsglvjj2Activity.getLevel(-696603637, 0.9470718856160897);
		setContentView(R.layout.junk1_qn6_ijscvx79_activity_brjsglvjj2);
	}

	public static void clearCache(float f, long l, int i) {
	}
	
	/**
	 * Neither quality nor detail is read, so the result is the same for any input.
	 */
	public static int getLevel(int quality, double detail) {
		return -1339294118;
	}
	
	public static long getSpan(int i, float f, long l) {
		return 9084060704285376512L;
	}
}
