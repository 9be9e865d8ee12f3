/*
 * Activity that sets its content view and then calls reminderWeight with literal arguments.
 * reminderWeight and reminderOffset return constants for any input, and scheduleReminder has an
 * empty body, so no reminder state is kept.
 */
package junk6.rcq3.cclwceuj78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ktkyhtmca5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_rcq3_cclwceuj78_activity_ktkyhtmca5);
		reminderWeight(-6495725021517523976L, 0.5456355352196435);

	}

	public static void scheduleReminder(long input, float a, String seed, long count) {
	}
	public static float reminderWeight(long input, double a) {
		return 0.3733074F;
	}
	public static int reminderOffset(long a, double b, long count) {
		return -647578943;
	}
}
