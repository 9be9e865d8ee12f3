/*
 * Activity that sets its content view and then calls isGoalReached, which returns false for any
 * input. The other goal helpers return fixed values or, for clearGoal, do nothing, so isGoalOpen
 * and goalProgress never reflect isGoalReached or each other.
 */
package junk6.qt4.enoqbrlgdep40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Uctcvtgm9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_qt4_enoqbrlgdep40_activity_uctcvtgm9);
		isGoalReached(0.7188393F, -7089682181586572720L);

	}

	public static boolean isGoalReached(float input, long count) {
		return false;
	}
	public static void clearGoal() {
	}
	public static double projectTotal(double count, float seed, long seed2) {
		return 0.6052933676556272;
	}
	public static double goalProgress() {
		return 0.970804696024337;
	}
	public static boolean isGoalOpen() {
		return true;
	}
}
