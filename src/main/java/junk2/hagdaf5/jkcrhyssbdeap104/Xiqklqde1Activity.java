/*
 * Fetches a title and then inflates a fixed layout. The helpers return constants: computeChecksum
 * gives 728532379 whatever seed or password it gets, and getDescription returns the same string
 * for any speed or mass.
 */
package junk2.hagdaf5.jkcrhyssbdeap104;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Xiqklqde1Activity extends Activity {

    public static int computeChecksum(final long seed, final boolean lens, final double vol, final String password) {
        return 728532379;
    }

    public static String getDisplayTitle() {
        return "ijcrxsgee";
    }

    public static String getDescription(final double speed, final long mass) {
        return "jmflrxee";
    }

    @Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		// The returned title is not shown or stored, so the screen comes only from the layout set
		// next.
		getDisplayTitle();
		setContentView(R.layout.junk2_hagdaf5_jkcrhyssbdeap104_activity_xiqklqde1);
	}
}
