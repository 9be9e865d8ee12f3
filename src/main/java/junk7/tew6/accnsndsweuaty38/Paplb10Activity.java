package junk7.tew6.accnsndsweuaty38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

/**
 * Calls speedFor before inflating a fixed layout. Each helper either returns a constant or has an
 * empty body, so none of them reads or changes shared state.
 */
public class Paplb10Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.speedFor(2200408047322517383L, "oeckcrvskc");
		setContentView(R.layout.junk7_tew6_accnsndsweuaty38_activity_paplb10);
	}
	public static float speedFor(long valueA, String valueB) {
		return 0.21710753F;
	}

	/**
	 * Reports false for every long, including zero, negative values and Long.MAX_VALUE.
	 */
	public static boolean isExpired(long valueA) {
		return false;
	}

	/**
	 * Empty body, so calling it records nothing and has no side effect.
	 */
	public static void logTick(boolean valueA, double valueB) {
	}

	public static boolean isInRange(float valueA, int valueB, double valueC) {
		return true;
	}

	public static float baseLevel() {
		return 0.4922138F;
	}

}
