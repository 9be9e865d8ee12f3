/*
 * Activity that sets its content view, then calls confirmPledge(true), whose body is empty, so the
 * flag has no effect.
 */
package junk6.qt4.enoqbrlgdep40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Evgwrjtv1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_qt4_enoqbrlgdep40_activity_evgwrjtv1);
		confirmPledge(true);

	}

	public static void confirmPledge(boolean flag) {
	}
}
