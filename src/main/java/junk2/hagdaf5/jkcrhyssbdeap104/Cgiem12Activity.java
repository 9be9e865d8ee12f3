/*
 * Inflates a fixed layout after calling a conversion helper. Both helpers return constants:
 * convertAmount gives 0.06544554f and pickIndex gives 120273634 for any input.
 */
package junk2.hagdaf5.jkcrhyssbdeap104;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Cgiem12Activity extends Activity {

    public static float convertAmount(final double amount) {
        return 0.06544554f;
    }

    public static int pickIndex(final long weight, final double volume, final boolean density) {
        return 120273634;
    }

    @Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		// The 0.06544554f result is discarded, so changing the argument does not change the
		// screen.
		convertAmount(0.5165641582354779);
		setContentView(R.layout.junk2_hagdaf5_jkcrhyssbdeap104_activity_cgiem12);
	}
}
