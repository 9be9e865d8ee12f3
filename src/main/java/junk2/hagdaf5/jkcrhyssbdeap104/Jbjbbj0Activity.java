/*
 * Calls an empty refreshCache and then sets a fixed layout. The other helpers return constants:
 * parseTimestamp never reads its raw string, base or delta, and isOverlapping is always true.
 */
package junk2.hagdaf5.jkcrhyssbdeap104;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Jbjbbj0Activity extends Activity {

    public static boolean isOverlapping(final double widgetW, final double widgetH, final float screenW) {
        return true;
    }

    public static long parseTimestamp(final String raw, final int base, final long delta) {
        return -5625156522098304611L;
    }

    public static void refreshCache() {
    }

    public static long getStartTime() {
        return -5324005871014550168L;
    }

    public static double getRatio() {
        return 0.43889057799497555;
    }

    @Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		// refreshCache has an empty body, so calling it before setContentView changes nothing
		// about how the layout is shown.
		refreshCache();
		setContentView(R.layout.junk2_hagdaf5_jkcrhyssbdeap104_activity_jbjbbj0);
	}
}
