/*
 * Calls one static helper and then inflates a fixed layout. The helpers return constants for any
 * input: isEnabled is always false and isVisible is always true.
 */
package junk2.ansudc2.njmuiscari90;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Jjhejy0Activity extends Activity {

    public static boolean isEnabled() {
        return false;
    }

    public static int applyDelay(final float mass) {
        return -1968752571;
    }

    public static float scaleFactor(final int ratio) {
        return 0.66602325f;
    }

    public static boolean isVisible(final double alpha, final float temperature) {
        return true;
    }

    @Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		// Called before setContentView with 0.033103228f; it returns -1968752571 for any mass, and
		// the result is dropped.
		applyDelay(0.033103228f);
		setContentView(R.layout.junk2_ansudc2_njmuiscari90_activity_jjhejy0);
	}
}
