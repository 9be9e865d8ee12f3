/*
 * Calls computeLevel and then inflates a fixed layout; computeLevel returns 901781827 for any
 * duration.
 */
package junk2.hagdaf5.jkcrhyssbdeap104;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Jsrhvack5Activity extends Activity {

    public static int computeLevel(final double duration) {
        return 901781827;
    }

    @Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		// The level result is discarded, so the argument 0.9789130446523225 has no effect on the
		// screen.
		computeLevel(0.9789130446523225);
		setContentView(R.layout.junk2_hagdaf5_jkcrhyssbdeap104_activity_jsrhvack5);
	}
}
