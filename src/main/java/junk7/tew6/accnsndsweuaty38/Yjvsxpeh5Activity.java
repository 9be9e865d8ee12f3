package junk7.tew6.accnsndsweuaty38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

/**
 * Calls toFactor before inflating a fixed layout; toFactor returns one float for any double.
 * notifyTag has an empty body, so nothing is sent.
 */
public class Yjvsxpeh5Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.toFactor(0.799149805120778D);
		setContentView(R.layout.junk7_tew6_accnsndsweuaty38_activity_yjvsxpeh5);
	}
	/**
	 * The result does not depend on valueA, so NaN or infinity produce the same float.
	 */
	public static float toFactor(double valueA) {
		return 0.68536687F;
	}

	public static void notifyTag(int valueA, String valueB) {
	}

}
