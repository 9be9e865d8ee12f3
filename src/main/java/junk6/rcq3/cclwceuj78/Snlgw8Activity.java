/*
 * Activity that calls loadSpeaker, whose body is empty, and then sets its content view.
 */
package junk6.rcq3.cclwceuj78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Snlgw8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadSpeaker();
		setContentView(R.layout.junk6_rcq3_cclwceuj78_activity_snlgw8);

	}

	public static void loadSpeaker() {
	}
}
