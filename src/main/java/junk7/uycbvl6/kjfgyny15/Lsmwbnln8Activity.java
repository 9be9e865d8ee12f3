package junk7.uycbvl6.kjfgyny15;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

/**
 * Calls makeCaption before inflating a fixed layout. makeCaption returns one string and
 * countRetries returns one int, each regardless of input, so neither result depends on call order.
 */
public class Lsmwbnln8Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.makeCaption(0.56097335F, -8335122367439195027L, 0.14545626216214258D);
		setContentView(R.layout.junk7_uycbvl6_kjfgyny15_activity_lsmwbnln8);
	}
	/**
	 * Gives the same caption for any float, long and double, including negative or NaN values.
	 */
	public static String makeCaption(float valueA, long valueB, double valueC) {
		return "papvokghc";
	}

	/**
	 * The count is fixed and does not vary with its arguments.
	 */
	public static int countRetries(double valueA, boolean valueB, boolean valueC) {
		return 124901971;
	}

}
