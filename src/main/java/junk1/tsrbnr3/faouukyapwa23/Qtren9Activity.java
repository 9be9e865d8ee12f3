/*
 * Displays a single layout after calling getDisplayScale, whose double is discarded.
 * getDisplayMode returns a fixed string.
 */
package junk1.tsrbnr3.faouukyapwa23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Qtren9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Qtren9Activity.getDisplayScale(-1759977418, 4775215167517685257L);
		setContentView(R.layout.junk1_tsrbnr3_faouukyapwa23_activity_qtren9);
	}

	public static String getDisplayMode(float f, double r) {
		return "coat";
	}
	
	/**
	 * Same value for any i and l.
	 */
	public static double getDisplayScale(int i, long l) {
		return 0.19548835298686318;
	}
}
