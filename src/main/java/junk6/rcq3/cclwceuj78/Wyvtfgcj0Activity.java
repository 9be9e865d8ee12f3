/*
 * Activity that sets its content view and then calls shareRatio, which returns 0.10630743203174198
 * for any text, flag and count. postShare does nothing, and shareRank and shareCount return
 * constants, so no share data is kept between calls.
 */
package junk6.rcq3.cclwceuj78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Wyvtfgcj0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_rcq3_cclwceuj78_activity_wyvtfgcj0);
		shareRatio("xeukl", false, -4659358173412293488L);

	}

	public static void postShare(long ratio, float ratio2) {
	}
	public static int shareRank(String a, String b, boolean a2, boolean b2) {
		return 1578327255;
	}
	public static double shareRatio(String text, boolean flag2, long count) {
		return 0.10630743203174198;
	}
	public static int shareCount(String a, float seed, long count, double flag) {
		return -259582887;
	}
}
