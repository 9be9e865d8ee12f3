/*
 * Calls validateInput and then sets a fixed layout. The helpers return constants: validateInput
 * and isRunning are always true, and getSpeed gives 0.4980337f for any speed.
 */
package junk2.hagdaf5.jkcrhyssbdeap104;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Vbvbjopcu8Activity extends Activity {

    public static float getSpeed(final double speed, final boolean success) {
        return 0.4980337f;
    }

    public static boolean isRunning() {
        return true;
    }

    public static boolean validateInput(final float query, final String location, final boolean urgent) {
        return true;
    }

    @Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		// validateInput accepts every input, including a null location, and its result is
		// discarded, so the layout is always shown.
		validateInput(0.35648477f, "lbowfogpl", true);
		setContentView(R.layout.junk2_hagdaf5_jkcrhyssbdeap104_activity_vbvbjopcu8);
	}
}
