/*
 * Shows one screen from its layout resource. onCreate calls getVisibility and ignores the int,
 * while the other static helpers return literal values that do not depend on their parameters.
 */
package junk1.qn6.ijscvx79;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Rcwxc0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Rcwxc0Activity.getVisibility("oimmwnec", true, -5415753672160501070L);
		setContentView(R.layout.junk1_qn6_ijscvx79_activity_rcwxc0);
	}

	public static boolean isPublic(double r, float f) {
		return true;
	}
	
	public static int getVisibility(String str, boolean flag, long l) {
		return 1134690146;
	}
	
	public static float getShare(double r, boolean flag, long l) {
		return 0.3826058F;
	}
	
	public static int getLimit(int i, long l, float f, double r) {
		return 1791280812;
	}

	/**
	 * Returns the same string for any inputs. Neither str nor str2 is read, so null is accepted.
	 */
	public static String formatLabel(String str, float f, String str2, long l) {
		return "tjysmov";
	}
}
