package junk7.tew6.accnsndsweuaty38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

/**
 * Calls scaleFor before inflating a fixed layout; scaleFor returns one float whatever its
 * arguments. The remaining helpers return constants or do nothing and keep no state.
 */
public class Qwdhpj11Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.scaleFor("gfk", 6955111839497697158L);
		setContentView(R.layout.junk7_tew6_accnsndsweuaty38_activity_qwdhpj11);
	}
	/**
	 * Empty body, so no limit is applied for any int, including negative values.
	 */
	public static void applyLimit(int valueA) {
	}

	public static float scaleFor(String valueA, long valueB) {
		return 0.26058233F;
	}

	public static boolean isLagging(double valueA, long valueB) {
		return false;
	}

	/**
	 * Returns a negative constant and takes no input, so every call gives the same code.
	 */
	public static int defaultCode() {
		return -1849102718;
	}

	public static long lookupTotal(String valueA, long valueB) {
		return 4748931426149871739L;
	}

}
