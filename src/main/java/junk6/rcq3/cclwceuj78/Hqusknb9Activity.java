/*
 * Activity that calls venueCode before setting its content view; venueCode returns the same long
 * whatever strings and int it receives.
 */
package junk6.rcq3.cclwceuj78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Hqusknb9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		venueCode("qamla", -1221953341, "cnpk");
		setContentView(R.layout.junk6_rcq3_cclwceuj78_activity_hqusknb9);

	}

	public static long venueCode(String a, int seed, String amount) {
		return 1689136184052898027L;
	}
}
