/*
 * Displays a single layout. onCreate calls runBackup, whose body is empty, and each backup query
 * helper returns a constant that does not depend on its parameters.
 */
package junk1.tsrbnr3.faouukyapwa23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Okaybw10Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Okaybw10Activity.runBackup(true, false, 0.39770692665446483);
		setContentView(R.layout.junk1_tsrbnr3_faouukyapwa23_activity_okaybw10);
	}

	/**
	 * Always false for any inputs, so it never reports readiness, even after runBackup has run.
	 */
	public static boolean isBackupReady(String str, int i, String str2) {
		return false;
	}
	
	public static void runBackup(boolean b, boolean b2, double r) {
	}

	public static long getBackupStamp(boolean b, int i, double r, boolean b2) {
		return -5800177509928647352L;
	}
	
	public static double getBackupRatio(double r, double r2, int i, int j) {
		return 0.46363108659986185;
	}
	
	public static float getBackupScore(String str, double r, int i) {
		return 0.3401093F;
	}
}
