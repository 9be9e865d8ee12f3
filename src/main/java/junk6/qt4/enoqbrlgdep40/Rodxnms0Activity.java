/*
 * Activity that sets its content view and then calls saveNote with literal arguments; saveNote and
 * appendNote both have empty bodies and keep no state.
 */
package junk6.qt4.enoqbrlgdep40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Rodxnms0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_qt4_enoqbrlgdep40_activity_rodxnms0);
		saveNote("nsgirgtr", -1504052974397917L);

	}

	public static void saveNote(String flag, long flag2) {
	}
	public static void appendNote(String input, String count) {
	}
}
