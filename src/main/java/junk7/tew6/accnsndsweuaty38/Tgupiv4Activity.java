package junk7.tew6.accnsndsweuaty38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

/**
 * Inflates a fixed layout and then calls toggleFlag with true. Every helper here returns a
 * constant or has an empty body, so no flag or range value is kept between calls.
 */
public class Tgupiv4Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_tew6_accnsndsweuaty38_activity_tgupiv4);
		// Runs after the layout is set; because the callee's body is empty, no flag state changes.
		this.toggleFlag(true);
	}
	public static void toggleFlag(boolean flag) {
	}

	public static float pickWidth(boolean valueA, String valueB) {
		return 0.43794948F;
	}

	public static double basePower() {
		return 0.20807238481284696D;
	}

	/**
	 * Empty body, so the three values do not adjust anything.
	 */
	public static void adjustRange(float valueA, double valueB, float valueC) {
	}

	public static String labelFor(boolean valueA) {
		return "eelvmpwws";
	}

}
