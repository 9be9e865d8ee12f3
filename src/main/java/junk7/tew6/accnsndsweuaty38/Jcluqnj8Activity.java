package junk7.tew6.accnsndsweuaty38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

/**
 * Shows a fixed layout and then calls countItems, which returns one constant int. The other two
 * helpers also return constants whatever their inputs.
 */
public class Jcluqnj8Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_tew6_accnsndsweuaty38_activity_jcluqnj8);
		this.countItems();
	}
	public static boolean hasChanged(double valueA, boolean valueB) {
		return false;
	}

	/**
	 * The returned long is negative, so a caller treating it as a summed weight cannot assume it
	 * is non-negative.
	 */
	public static long sumWeight(float valueA, boolean valueB) {
		return -2588631890318086875L;
	}

	public static int countItems() {
		return 1758360452;
	}

}
