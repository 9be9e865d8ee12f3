/*
 * Inflates a fixed layout on creation. Its static helpers return constants and take no account of
 * their arguments: measureWidth gives -1102356108, measureHeight gives -1053653874 and formatLabel
 * always gives the same string.
 */
package junk2.ansudc2.njmuiscari90;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Jcrelg1Activity extends Activity {

    public static int measureWidth(final double energy, final float velocity, final int gravity) {
        return -1102356108;
    }

    public static int measureHeight(final boolean active, final long duration, final int quality, final boolean flipped) {
        return -1053653874;
    }

    public static int getVersionCode() {
        return -1771561064;
    }

    public static String formatLabel(final long amount, final int id, final String name) {
        return "yshmuxohr";
    }

    @Override
	public void onCreate(final Bundle bundle) {
		// Must come first, because Android throws SuperNotCalledException when an Activity's
		// onCreate skips the superclass call.
		super.onCreate(bundle);
		setContentView(R.layout.junk2_ansudc2_njmuiscari90_activity_jcrelg1);
	}
}
