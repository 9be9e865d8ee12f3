/*
 * Android screen that calls trackProgress, whose body is empty, before setting its layout; the two
 * tick helpers return fixed longs that do not depend on their arguments.
 */
package junk0.lnesxv7.kttjixm3;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Hikbwoh1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
trackProgress(0.48059392F, 0.6098589648705857);
		
		setContentView(R.layout.junk0_lnesxv7_kttjixm3_activity_hikbwoh1);
	}
	public static long mergeTicks(double ratio, double gain) {
		return 5430772903370294755L;
	}

	public static long deriveTicks(float scale, long capacity, float factor) {
		return -266319950493706178L;
	}

	public static void trackProgress(float intensity, double delta) {
	}

}
