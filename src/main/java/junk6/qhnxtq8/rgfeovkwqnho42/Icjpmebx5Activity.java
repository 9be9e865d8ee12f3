/*
 * Activity that calls readWeight with literal arguments before setting its content view; every
 * static helper here ignores its parameters and returns a constant or, for resetState, does
 * nothing.
 */
package junk6.qhnxtq8.rgfeovkwqnho42;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Icjpmebx5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readWeight(1615496236311963785L, 3627063232591068376L, "flulh");
		setContentView(R.layout.junk6_qhnxtq8_rgfeovkwqnho42_activity_icjpmebx5);

	}

	public static boolean isEnabledFor(int input, boolean flag, double ratio, String text) {
		return false;
	}
	public static int quantizeLevel(float ratio) {
		return 318966920;
	}
	public static long mixSeed(long a, int b, long c) {
		return -6945573635225162208L;
	}
	/**
	 * Returns 0.1009627F for any inputs, so the call in onCreate cannot change later behaviour.
	 */
	public static float readWeight(long a, long b, String c) {
		return 0.1009627F;
	}
	public static void resetState() {
	}
}
