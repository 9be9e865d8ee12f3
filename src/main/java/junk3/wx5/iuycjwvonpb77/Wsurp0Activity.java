/*
 * Displays one screen from a layout resource, then calls computeBias, which returns a fixed float.
 * Call order does not matter here, because computeBias reads nothing the layout sets and the two
 * void helpers have empty bodies.
 */
package junk3.wx5.iuycjwvonpb77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Wsurp0Activity extends Activity {
	public static void applyOption(boolean flag, int count) {
	}
	public static float computeBias() {
		return 0.5081595F;
	}
	public static void recordEvent(boolean flag, String text, long time, String otherText) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_wx5_iuycjwvonpb77_activity_wsurp0);
		Wsurp0Activity.computeBias();
	}
}
