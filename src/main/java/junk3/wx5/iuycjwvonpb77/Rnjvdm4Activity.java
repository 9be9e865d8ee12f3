/*
 * Displays one screen from a layout resource. onCreate calls none of the three static helpers,
 * each of which returns a fixed literal; buildName ignores its ratio argument.
 */
package junk3.wx5.iuycjwvonpb77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Rnjvdm4Activity extends Activity {
	public static long computeStamp() {
		return 3555250115730879887L;
	}
	public static double computeRatio() {
		return 0.7734264161120142;
	}
	public static String buildName(double ratio) {
		return "iowuqkxab";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_wx5_iuycjwvonpb77_activity_rnjvdm4);
	}
}
