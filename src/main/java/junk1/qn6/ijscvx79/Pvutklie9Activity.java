/*
 * Displays a single layout. onCreate calls isAuthorized with literal strings before setting the
 * content view, and every static helper returns one constant whatever its inputs.
 */
package junk1.qn6.ijscvx79;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Pvutklie9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Pvutklie9Activity.isAuthorized("kxnjdfr", "jhgnyqu", 24937985, "itelflx");
		setContentView(R.layout.junk1_qn6_ijscvx79_activity_pvutklie9);
	}

	public static float getSecurityScore(int i, String str, int j, boolean isVolume) {
		return 0.23463815F;
	}

	public static double getEntropy() {
		return 0.3906754367288052;
	}
	
	public static int getCode(long l, String str, double r, String str2) {
		return -178881036;
	}
	
	/**
	 * Always false for any arguments, null strings included, so a caller that branches on it
	 * always takes the false path.
	 */
	public static boolean isAuthorized(String str, String str2, int j, String str3) {
		return false;
	}

	public static double getThreshold(float f, boolean flag) {
		return 0.009735131914543782;
	}
}
