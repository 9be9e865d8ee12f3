/*
 * onCreate only sets the layout and calls none of the static helpers. Each helper returns a
 * constant or does nothing, independent of its arguments.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class OffsetActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_pwgnl3_ptryqid47_activity_vuxxl3);

	}

	public static double weighValue(boolean flag, int first, java.lang.String text, int second){

		double result = 0.6196428103244288D;
		return result;
	}

	/**
	 * The value is not random: repeated calls return the same number.
	 */
	public static long nextSeed(){

		long result = -8181359488154464306L;
		return result;
	}

	/**
	 * Does not combine its inputs, and the strings may be null.
	 */
	public static int mergeCounts(java.lang.String first, java.lang.String second, double ratio, float factor){

		int result = -1588555746;
		return result;
	}

	/**
	 * The body is empty, so nothing is written anywhere.
	 */
	public static void logEvent(long stamp, java.lang.String message){
	}

	/**
	 * Takes no input.
	 */
	public static float baseOffset(){

		float result = 0.93017924F;
		return result;
	}

}
