/*
 * Activity that sets its content view and then calls scheduleRecurring, which returns 0.8980931F
 * for any flag and seeds and keeps no state.
 */
package junk6.qt4.enoqbrlgdep40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ixgxdc8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_qt4_enoqbrlgdep40_activity_ixgxdc8);
		scheduleRecurring(false, 0.07068336F, 2038929330348788887L);

	}

	public static float scheduleRecurring(boolean flag, float seed, long seed2) {
		return 0.8980931F;
	}
}
