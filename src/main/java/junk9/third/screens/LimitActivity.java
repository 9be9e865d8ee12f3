/*
 * Calls defaultLimit before setting the layout. The four static helpers return constants and hold
 * no state between calls.
 */
package junk9.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class LimitActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		defaultLimit();

		setContentView(R.layout.junk9_qvyt9_xhwwayg19_activity_vsntey5);

	}

	/**
	 * The limit returned is negative.
	 */
	public static int defaultLimit(){

		int result = -991042180;
		return result;
	}

	/**
	 * None of the three ints or the flag is read.
	 */
	public static float stretchFactor(int first, boolean flag, int second, int third)  {

		float result = 0.43720073F;
		return result;
	}

	public static java.lang.String tagName(){

		java.lang.String result = "svyn";
		return result;
	}

	/**
	 * The cursor is neither read nor moved.
	 */
	public static long shiftCursor(long cursor){

		long result = -6322789483186208914L;
		return result;
	}

}
