package junk7.tew6.accnsndsweuaty38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

/**
 * Calls ratioFor before inflating a fixed layout; ratioFor returns one double whatever its
 * arguments. The other helpers also return constants and keep no state between calls.
 */
public class Kssbgwk3Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.ratioFor("pibdnp", false);
		setContentView(R.layout.junk7_tew6_accnsndsweuaty38_activity_kssbgwk3);
	}
	public static String encodeLabel(String valueA, long valueB) {
		return "whpqbcdx";
	}

	public static double ratioFor(String valueA, boolean valueB) {
		return 0.7889791338347039D;
	}

	/**
	 * Returns a negative long for every input, and because valueB is never dereferenced a null
	 * string causes no exception.
	 */
	public static long toTicks(float valueA, String valueB) {
		return -5482315843184640307L;
	}

}
