/*
 * Android screen that only sets its layout; the static resetState has an empty body and clears
 * nothing.
 */
package junk0.lnesxv7.kttjixm3;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Twewb9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk0_lnesxv7_kttjixm3_activity_twewb9);
	}
	public static void resetState() {
	}

}
