/*
 * Activity that sets its content view and then calls showDetail, which has an empty body;
 * detailScore returns the same double whatever string and count it gets.
 */
package junk6.rcq3.cclwceuj78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Bgpmpeo3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_rcq3_cclwceuj78_activity_bgpmpeo3);
		showDetail(false, "nohiypft");

	}

	public static void showDetail(boolean amount, String seed) {
	}
	public static double detailScore(String amount, int count) {
		return 0.4308494302124509;
	}
}
