/*
 * Inflates a fixed layout on creation and then calls one static helper. Each of the four helpers
 * returns a hard-coded value and takes no account of its arguments, so callers get the same result
 * whatever they pass.
 */
package junk2.ansudc2.njmuiscari90;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Evmbgjpnk3Activity extends Activity {

    public static long computeSeed(final long amount, final String orderId) {
        return 4202393655593194333L;
    }

    public static double computeScale(final double width, final String label) {
        return 0.8204408602021721;
    }

    public static int computeOffset() {
        return -967397270;
    }

    public static boolean isReady(final double temperature, final float humidity, final long timestamp) {
        return false;
    }

    @Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk2_ansudc2_njmuiscari90_activity_evmbgjpnk3);
		// Runs after setContentView; it always returns -967397270 and that value is discarded.
		computeOffset();
	}
}
