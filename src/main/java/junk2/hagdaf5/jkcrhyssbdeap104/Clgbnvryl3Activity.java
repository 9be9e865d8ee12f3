/*
 * Inflates a fixed layout and nothing else. Its static helpers return constants for any input:
 * computeHash gives -125992599 and hasPermission is always false. clearBuffer has an empty body.
 */
package junk2.hagdaf5.jkcrhyssbdeap104;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Clgbnvryl3Activity extends Activity {

    public static float readWeight(final double angle) {
        return 0.31146622f;
    }

    public static void clearBuffer() {
    }

    public static double computeAngle(final double height) {
        return 0.7843198869294901;
    }

    public static int computeHash(final float width, final boolean visible, final int quality, final long timestamp) {
        return -125992599;
    }

    public static boolean hasPermission() {
        return false;
    }

    @Override
	public void onCreate(final Bundle bundle) {
		// Has to run before setContentView so that the Activity base class completes its own
		// creation first.
		super.onCreate(bundle);
		setContentView(R.layout.junk2_hagdaf5_jkcrhyssbdeap104_activity_clgbnvryl3);
	}
}
