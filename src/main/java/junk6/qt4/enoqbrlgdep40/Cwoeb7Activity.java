/*
 * Activity that calls readCounter before setting its content view, without storing the result.
 * Each static helper returns a single literal regardless of its arguments, so no call here depends
 * on another or on call order.
 */
package junk6.qt4.enoqbrlgdep40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Cwoeb7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readCounter();
		setContentView(R.layout.junk6_qt4_enoqbrlgdep40_activity_cwoeb7);

	}

	public static long deriveKey(long input, boolean flag) {
		return 2653653822750743257L;
	}
	public static long expandHandle(int count) {
		return -8440179248794137827L;
	}
	public static double blendRatio(float seed, float ratio, long a, float b) {
		return 0.5738782775584345;
	}
	public static boolean isSuspended() {
		return false;
	}
	public static long readCounter() {
		return 5811701168714375180L;
	}
}
