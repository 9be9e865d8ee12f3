/*
 * Inflates a fixed layout and then looks up a colour index. The helpers return constants or do
 * nothing: setMuted is empty, isInside is always false and getColorIndex is always -1972047125.
 */
package junk2.hagdaf5.jkcrhyssbdeap104;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Iyauc10Activity extends Activity {

    public static void setMuted(final boolean height) {
    }

    public static boolean isInside(final long altitude, final double speed, final double kind, final boolean pressure) {
        return false;
    }

    public static int getColorIndex(final String type) {
        return -1972047125;
    }

    @Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk2_hagdaf5_jkcrhyssbdeap104_activity_iyauc10);
		// The type string is not read; the constant result is discarded after the layout is shown.
		getColorIndex("udqsgwy");
	}
}
