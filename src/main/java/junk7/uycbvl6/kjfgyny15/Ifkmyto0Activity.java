package junk7.uycbvl6.kjfgyny15;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

/**
 * Calls buildCode with two ints before inflating a fixed layout. buildCode returns one string
 * whatever its inputs, and the other three helpers have empty bodies, so no alpha, record or
 * buffer state exists.
 */
public class Ifkmyto0Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.buildCode(497827602, -359685214);
		setContentView(R.layout.junk7_uycbvl6_kjfgyny15_activity_ifkmyto0);
	}
	/**
	 * Returns the same string for any two ints, including negative ones.
	 */
	public static String buildCode(int valueA, int valueB) {
		return "grq";
	}

	public static void setAlpha(double valueA, boolean valueB) {
	}

	public static void pushRecord(boolean valueA, float valueB, String valueC, float valueD) {
	}

	/**
	 * Empty body, so no buffer is cleared for any combination of arguments.
	 */
	public static void clearBuffer(float valueA, double valueB, boolean valueC, boolean valueD) {
	}

}
