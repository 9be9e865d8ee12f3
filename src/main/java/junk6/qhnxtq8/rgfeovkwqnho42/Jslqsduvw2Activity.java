/*
 * Activity that sets its content view and then calls hasCapacity, whose constant true result is
 * not stored; formatCode likewise returns one fixed string for any input.
 */
package junk6.qhnxtq8.rgfeovkwqnho42;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Jslqsduvw2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_qhnxtq8_rgfeovkwqnho42_activity_jslqsduvw2);
		hasCapacity();

	}

	public static boolean hasCapacity() {
		return true;
	}

	public static String formatCode(int ratio, double ratio2, double seed, int a) {
		return "wmfwkq";
	}
}
