/*
 * Displays a single layout after calling getThemeScale, whose float result is discarded.
 */
package junk1.tsrbnr3.faouukyapwa23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Isxehuif5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Isxehuif5Activity.getThemeScale(0.19303088787525113);
		setContentView(R.layout.junk1_tsrbnr3_faouukyapwa23_activity_isxehuif5);
	}

	/**
	 * Returns the same float for any r, including NaN.
	 */
	public static float getThemeScale(double r) {
		return 0.9239349F;
	}
}
