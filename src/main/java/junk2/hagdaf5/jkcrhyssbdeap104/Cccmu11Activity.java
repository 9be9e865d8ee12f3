/*
 * Records nothing and checks nothing. onCreate calls an empty logEvent and then inflates a fixed
 * layout. isValidName rejects every username, including null, because it always returns false.
 */
package junk2.hagdaf5.jkcrhyssbdeap104;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Cccmu11Activity extends Activity {

    public static void cleanUp() {
    }

    public static double readRate(final float width) {
        return 0.14176629283094433;
    }

    public static boolean isValidName(final String username) {
        return false;
    }

    public static void logEvent(final float height, final double width, final String id) {
    }

    @Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		// logEvent has an empty body, so these float, double and string arguments have no effect
		// before the layout is set.
		logEvent(0.46145505f, 0.9295524782981135, "isww");
		setContentView(R.layout.junk2_hagdaf5_jkcrhyssbdeap104_activity_cccmu11);
	}
}
