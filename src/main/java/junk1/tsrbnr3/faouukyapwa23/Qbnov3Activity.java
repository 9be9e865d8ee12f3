/*
 * Shows one screen from its layout resource. onCreate calls getAccountStamp and drops the long,
 * and every account helper returns a literal whatever it is passed.
 */
package junk1.tsrbnr3.faouukyapwa23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Qbnov3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Qbnov3Activity.getAccountStamp(497606884);
		setContentView(R.layout.junk1_tsrbnr3_faouukyapwa23_activity_qbnov3);
	}

	public static long getAccountId(long l, boolean b, String str) {
		return 2288094122654917938L;
	}
	
	public static String getAccountName(boolean b, int i) {
		return "apppdt";
	}
	
	public static double getAccountRatio(boolean b, int i, float f) {
		return 0.32852992565047134;
	}
	
	public static long getAccountStamp(int i) {
		return 4889633264449859875L;
	}
	
	/**
	 * True for every r, including zero, negative or NaN values.
	 */
	public static boolean isAccountActive(double r) {
		return true;
	}
}
