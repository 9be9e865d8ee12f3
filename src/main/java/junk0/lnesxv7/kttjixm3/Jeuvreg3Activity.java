/*
 * Android screen that sets its layout and then calls describeCode, which returns one fixed string
 * for any value; the other helpers either return false or have empty bodies.
 */
package junk0.lnesxv7.kttjixm3;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Jeuvreg3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk0_lnesxv7_kttjixm3_activity_jeuvreg3);
		
describeCode(5139342456711964763L);
	}
	public static void logEvent(String source, double count, boolean ready) {
	}

	public static String describeCode(long available) {
		return "juheai";
	}

	public static void recordRange(long weight, long status) {
	}

	public static boolean checkThreshold(boolean active, float high) {
		return false;
	}

}
