/*
 * Displays a single layout, then calls getNotifyDelay and discards the double. The notify helpers
 * return constants and sendNotify does nothing.
 */
package junk1.tsrbnr3.faouukyapwa23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Mrnmj6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_tsrbnr3_faouukyapwa23_activity_mrnmj6);
		// Placed after setContentView. Since getNotifyDelay reads no state, moving this call would
		// not change the screen.
		Mrnmj6Activity.getNotifyDelay(0.3217689254381705, -1083027427192082035L, true, 1520692752);
	}
	public static double getNotifyDelay(double r, long l, boolean b, int i) {
		return 0.015276932920699426;
	}
	public static float getNotifyScale(double r, double r2, String str) {
		return 0.8413207F;
	}
	public static int getNotifyCount(double r, double r2, String str) {
		return -76266272;
	}
	public static void sendNotify(boolean b, long l, String str) {
	}
}
