/*
 * Activity that calls computeChecksum with literal arguments before setting its content view.
 * computeChecksum returns 1153693532 whatever it is given, isReady always returns true and
 * flushBuffer has an empty body.
 */
package junk6.qhnxtq8.rgfeovkwqnho42;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ygapqmqd3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeChecksum(-1973220771383189674L, 0.99057186F, 192948462, "sodb");
		setContentView(R.layout.junk6_qhnxtq8_rgfeovkwqnho42_activity_ygapqmqd3);

	}

	public static void flushBuffer(boolean flag) {
	}
	public static int computeChecksum(long a, float b, int c, String d) {
		return 1153693532;
	}
	public static boolean isReady() {
		return true;
	}
}
