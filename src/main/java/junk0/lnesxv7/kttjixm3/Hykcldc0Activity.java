/*
 * Android screen that calls updateState, an empty static method, before setting its layout;
 * isReady returns true unconditionally.
 */
package junk0.lnesxv7.kttjixm3;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Hykcldc0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
updateState(0.5481534F, true);
		
		setContentView(R.layout.junk0_lnesxv7_kttjixm3_activity_hykcldc0);
		
	}
	public static boolean isReady() {
		return true;
	}

	public static void updateState(float ratio, boolean ready) {
	}

}
