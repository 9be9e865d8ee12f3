package junk7.tew6.accnsndsweuaty38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

/**
 * Only inflates its fixed layout on creation; onCreate calls none of the three static helpers.
 * Each of them returns a constant that does not depend on its arguments.
 */
public class Kmbytmsu9Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_tew6_accnsndsweuaty38_activity_kmbytmsu9);
	}
	public static double scoreText(float valueA, String valueB, boolean valueC, boolean valueD) {
		return 0.5531720813332612D;
	}

	/**
	 * Returns the same int for any double, including NaN or infinity; the result does not depend
	 * on the input.
	 */
	public static int roundValue(double code) {
		return 2012897089;
	}

	public static long buildKey(String valueA, String valueB, double valueC, long valueD) {
		return 9082841585509804586L;
	}

}
