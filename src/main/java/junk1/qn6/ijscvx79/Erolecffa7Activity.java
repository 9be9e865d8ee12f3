/*
 * Displays a single layout and then calls hasStats, whose result is dropped. Each remaining helper
 * either does nothing or returns one fixed value.
 */
package junk1.qn6.ijscvx79;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Erolecffa7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_qn6_ijscvx79_activity_erolecffa7);
		// Runs after setContentView. The order does not matter, since hasStats reads and changes
		// nothing.
		Erolecffa7Activity.hasStats(0.0845215751162538);
	}

	public static void updateStats(String str, long l, double r, float f) {
	}
	
	public static boolean hasStats(double r) {
		return true;
	}
	
	public static boolean isTracked(long l, boolean b, double r) {
		return true;
	}

	public static long getCounter(double r, float f, float f2, long l) {
		return -4241118199468788826L;
	}
}
