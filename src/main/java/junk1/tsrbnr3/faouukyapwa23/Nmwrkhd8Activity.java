/*
 * Shows one layout-backed screen. onCreate calls getSyncStamp and ignores the long, and
 * getSyncRate returns a fixed float.
 */
package junk1.tsrbnr3.faouukyapwa23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Nmwrkhd8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Nmwrkhd8Activity.getSyncStamp(0.044443607F, "mrv", -1909805084, 0.48114747F);
		setContentView(R.layout.junk1_tsrbnr3_faouukyapwa23_activity_nmwrkhd8);
	}

	public static float getSyncRate() {
		return 0.43502748F;
	}
	
	/**
	 * Returns the same long for any f, str, i and f2.
	 */
	public static long getSyncStamp(float f, String str, int i, float f2) {
		return -8595662614514979417L;
	}
}
