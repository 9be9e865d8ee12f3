/*
 * Shows one layout-backed screen. onCreate calls getRank and discards the double, and each static
 * helper returns a constant regardless of its arguments.
 */
package junk1.qn6.ijscvx79;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Idnldbi5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Idnldbi5Activity.getRank(-593276002, 0.6546664F, -7079482335588026964L);
		setContentView(R.layout.junk1_qn6_ijscvx79_activity_idnldbi5);
	}

	/**
	 * True for any str and l, null included.
	 */
	public static boolean isConnected(String str, long l) {
		return true;
	}
	
	public static double getRank(int i, float f, long l) {
		return 0.1103056948159088;
	}
	
	public static int getScore(String str, float f) {
		return -164890899;
	}
}
