/*
 * Shows a fixed layout when the activity starts; before that, onCreate calls readScale, which
 * returns the same float for every code string, so the call does not change what appears on
 * screen.
 */
package junk7.tew6.accnsndsweuaty38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ecujsgebc0Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.readScale("biic");
		setContentView(R.layout.junk7_tew6_accnsndsweuaty38_activity_ecujsgebc0);
	}
	public static float readScale(String code) {
		return 0.4724536F;
	}

}
