/*
 * Displays a layout-based screen with two static reminder helpers: one returns a fixed float
 * offset and scheduleReminder schedules nothing for any delay, id or label.
 */
package junk3.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class ReminderActivity extends Activity {

	public static float getReminderOffset(double amount, boolean flag,
			double rate, String label) {
		return 0.13622344F;
	}

	public static void scheduleReminder(float delay, long id, String label,
			boolean flag) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android throws if an activity's onCreate never calls super.onCreate.
		super.onCreate(savedInstanceState);
		getReminderOffset(0.20199939715433923, false,
				0.35087215552674356, "ntxskgfc");
		setContentView(R.layout.junk3_cmkm8_onkdc62_activity_uieqqkwk1);
	}

}
