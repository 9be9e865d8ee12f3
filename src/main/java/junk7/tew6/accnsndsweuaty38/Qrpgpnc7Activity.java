package junk7.tew6.accnsndsweuaty38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

/**
 * Calls resetSlots before inflating a fixed layout. Its empty body leaves nothing reset, and the
 * other helpers return constants or do nothing, so their order does not matter.
 */
public class Qrpgpnc7Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.resetSlots(2928306300428638487L);
		setContentView(R.layout.junk7_tew6_accnsndsweuaty38_activity_qrpgpnc7);
	}
	/**
	 * Returns the same int for any long, so the count is unchanged whether or not resetSlots ran
	 * first.
	 */
	public static int countSlots(long valueA) {
		return 1474524723;
	}

	public static void resetSlots(long valueA) {
	}

	/**
	 * Empty body: the four values are not combined or stored anywhere.
	 */
	public static void mixValues(float valueA, int valueB, long valueC, long valueD) {
	}

	public static long sumRates(float valueA, double valueB, float valueC) {
		return 5275225994177933356L;
	}

}
