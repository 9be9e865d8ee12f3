/*
 * Android screen that sets its layout and then calls a static helper; all three helpers return
 * fixed values and read none of their arguments.
 */
package junk0.io9.bpukqrqgacwgun2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Gwkpjt1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk0_io9_bpukqrqgacwgun2_activity_gwkpjt1);
		
// Runs after the layout is set; the helper returns a fixed float, so the screen looks the same
// either way.
measureWeight(0.8046219136500719, -1424711544, "ymbgiwjwyg", 4001090452452385286L);
	}
	public static float measureWeight(double weight, int total, String status,
			long span) {
		return 0.82287693F;
	}

	public static long resolveId(int value, String source, int capacity) {
		return -4540794673230400750L;
	}

	public static String buildLabel(long cycles, long quality) {
		return "pyxdghx";
	}

}
