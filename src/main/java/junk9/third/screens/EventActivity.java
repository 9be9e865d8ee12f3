/*
 * Calls dispatchEvent before setting the layout. dispatchEvent is empty and the other static
 * helpers return constants, so no event reaches any listener.
 */
package junk9.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class EventActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		dispatchEvent("mjoylypnsv", 0.7060664774601125D);

		setContentView(R.layout.junk9_qvyt9_xhwwayg19_activity_hsqetcsu2);

	}

	/**
	 * Every call answers false, whatever the inputs.
	 */
	public static boolean shouldRetry(boolean flag, double ratio, long stamp, java.lang.String text)  {
		boolean result = false;
		return result;
	}

	/**
	 * Nothing is added to the stamp, so no overflow is possible.
	 */
	public static long expandWindow(long stamp, boolean flag){
		long result = 2349508767094817506L;
		return result;
	}

	public static void dispatchEvent(java.lang.String name, double value){
	}

	/**
	 * The count and the flag have no effect on the returned long.
	 */
	public static long sampleTimeout(float first, int count, float second, boolean flag){

		long result = 9219214662129518817L;
		return result;
	}

}
