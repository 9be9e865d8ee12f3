/*
 * Displays one screen from a layout resource. onCreate calls computeWeight with a string and two
 * flags before inflating the layout. Every static helper returns a fixed literal and reads none of
 * its parameters, so no state passes between them.
 */
package junk3.wx5.iuycjwvonpb77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Aviuhke2Activity extends Activity {
	public static long computeDelay(boolean flag) {
		return -2434259393415805091L;
	}
	public static String buildLabel(boolean flag, float scale, boolean otherFlag) {
		return "ayvf";
	}
	public static double computeWeight(String text, boolean flag, boolean otherFlag) {
		return 0.3722311061991521;
	}
	public static int computeOffset(double ratio, long time) {
		return -275798660;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String eTextPhase = "tumhkao";
		boolean sideVisibility = true;
		boolean eGlobalHeight = false;
		Aviuhke2Activity.computeWeight(eTextPhase, sideVisibility, eGlobalHeight);
		setContentView(R.layout.junk3_wx5_iuycjwvonpb77_activity_aviuhke2);
	}
}
