/*
 * Activity that, when created, calls loadRatio and then sets its content view; loadRatio takes no
 * input and returns the same double on every call.
 */
package junk6.qhnxtq8.rgfeovkwqnho42;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Dckms4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadRatio();
		setContentView(R.layout.junk6_qhnxtq8_rgfeovkwqnho42_activity_dckms4);

	}

	public static double loadRatio() {
		return 0.7766851059782767;
	}

}
