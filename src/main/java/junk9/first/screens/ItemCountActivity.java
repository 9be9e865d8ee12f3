/*
 * After setting the layout, onCreate calls countItems. This and the other two static helpers each
 * return a fixed literal and share no state, so they can be called in any order.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class ItemCountActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_fi1_mttbnkjo66_activity_igunv1);
		countItems(0.8821437328599238D, -1336159794593192957L, -1751684971, "ktwrtojroh");

	}

	public static float readRatio(){
		float result = 0.51155114F;
		return result;
	}

	/**
	 * None of the three strings is dereferenced, so nulls are allowed.
	 */
	public static float measureWeight(long stamp, java.lang.String first, java.lang.String second, java.lang.String third){
		float result = 0.076524794F;
		return result;
	}

	/**
	 * The result is the same negative constant for every input, including a zero count.
	 */
	public static int countItems(double ratio, long stamp, int count, java.lang.String text){

		int result = -1680550722;
		return result;
	}

}
