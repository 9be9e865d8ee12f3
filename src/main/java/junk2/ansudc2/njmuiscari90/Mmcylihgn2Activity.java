/*
 * Calls a static helper on creation and then sets a fixed layout. Each helper returns a constant
 * regardless of its arguments: updateState is always false and isInRange is always true.
 */
package junk2.ansudc2.njmuiscari90;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Mmcylihgn2Activity extends Activity {

    public static boolean updateState(final long size, final boolean idle, final boolean locked, final int cursor) {
        return false;
    }

    public static int getRetryCount() {
        return -612107945;
    }

    public static int calculateRatio(final long size, final float height) {
        return -1655654799;
    }

    public static boolean isInRange(final float degree, final float force) {
        return true;
    }

    @Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		// Every argument here, including the long 6834086960420414857L, still yields false. The
		// result is not kept, so the layout below is set either way.
		updateState(6834086960420414857L, true, true, -923492504);
		setContentView(R.layout.junk2_ansudc2_njmuiscari90_activity_mmcylihgn2);
	}
}
