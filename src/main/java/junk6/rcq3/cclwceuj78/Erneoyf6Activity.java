/*
 * Activity that calls isSlotFree before setting its content view. isSlotFree returns false for any
 * arguments, and the schedule title, slot weight and slot format helpers each return one literal,
 * so none depends on another.
 */
package junk6.rcq3.cclwceuj78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Erneoyf6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isSlotFree(-1061454041, "jliibeahce", "ownwbqvl");
		setContentView(R.layout.junk6_rcq3_cclwceuj78_activity_erneoyf6);

	}

	public static String scheduleTitle() {
		return "oodrtcveff";
	}
	public static float slotWeight(String seed, double flag, int count) {
		return 0.6794222F;
	}
	public static boolean isSlotFree(int amount, String amount2, String seed) {
		return false;
	}
	public static String formatSlot(float a) {
		return "ctpiglsr";
	}
}
