/*
 * Calls an empty setVolume and then sets a fixed layout. The other helpers are constant:
 * getOpacity gives 0.96519667f, isAllowed is always true, and sendMessage has an empty body.
 */
package junk2.hagdaf5.jkcrhyssbdeap104;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Nswdgu6Activity extends Activity {

    public static float getOpacity() {
        return 0.96519667f;
    }

    public static void setVolume(final float count) {
    }

    public static void sendMessage(final double rate, final long delay, final int headers, final String target) {
    }

    public static boolean isAllowed(final boolean score, final float quality) {
        return true;
    }

    @Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		// setVolume does nothing with 0.31871265f, so the layout that follows is unaffected.
		setVolume(0.31871265f);
		setContentView(R.layout.junk2_hagdaf5_jkcrhyssbdeap104_activity_nswdgu6);
	}
}
