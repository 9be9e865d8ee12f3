package junk7.uycbvl6.kjfgyny15;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

/**
 * Calls isSharable before inflating a fixed layout. All three share helpers return constants
 * regardless of their arguments, so none of them reads or stores sharing state.
 */
public class Shbwpvysq2Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.isSharable(-3867165951085803997L, 0.3949733498101995D, 0.7140298F, true);
		setContentView(R.layout.junk7_uycbvl6_kjfgyny15_activity_shbwpvysq2);
	}
	/**
	 * Answers false for every argument combination, including when valueD is true.
	 */
	public static boolean isSharable(long valueA, double valueB, float valueC, boolean valueD) {
		return false;
	}

	public static float sharePercent(String valueA, String valueB, int valueC, float valueD) {
		return 0.07160056F;
	}

	/**
	 * Returns a negative int for any inputs, and a null string is accepted because it is not
	 * dereferenced.
	 */
	public static int shareCount(String valueA, boolean valueB) {
		return -847788469;
	}

}
