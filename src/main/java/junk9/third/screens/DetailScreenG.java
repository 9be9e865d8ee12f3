/*
 * Sets the layout and then queries isReady. The five static helpers keep no fields, so on every
 * call each one returns the same literal or does nothing.
 */
package junk9.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class DetailScreenG extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_qvyt9_xhwwayg19_activity_xhbvvv4);

		isReady();

	}

	/**
	 * The body is empty, so the factor has no effect.
	 */
	public static void flushBuffer(float factor){
	}

	public static boolean isReady(){

		boolean result = true;
		return result;
	}

	/**
	 * A zero or negative span gives the same float.
	 */
	public static float normalizeSpan(float span){

		float result = 0.19924247F;
		return result;
	}

	public static double estimateTrend(boolean flag, float factor){

		double result = 0.4635092526778679D;
		return result;
	}

	/**
	 * The stamps are not compared, so equal or different values give the same int.
	 */
	public static int compareStamps(long first, long second){

		int result = 953191803;
		return result;
	}

}
