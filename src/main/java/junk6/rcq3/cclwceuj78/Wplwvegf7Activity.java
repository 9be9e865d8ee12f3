/*
 * Activity that calls submitRegistration before setting its content view. submitRegistration and
 * validateRegistration have empty bodies, so nothing is checked or submitted, and registrationFee
 * and seatCount return constants whatever their arguments.
 */
package junk6.rcq3.cclwceuj78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Wplwvegf7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		submitRegistration(true, "kxje", true, -2515608647633359935L);
		setContentView(R.layout.junk6_rcq3_cclwceuj78_activity_wplwvegf7);

	}

	public static double registrationFee(float seed, long amount, long amount2) {
		return 0.06714250502587926;
	}
	public static void validateRegistration(double seed, boolean seed2, int flag) {
	}
	public static int seatCount(boolean seed) {
		return -992228710;
	}
	public static void submitRegistration(boolean flag, String seed, boolean amount, long amount2) {
	}
}
