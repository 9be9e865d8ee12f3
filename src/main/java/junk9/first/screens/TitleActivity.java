/*
 * Calls buildTitle and then sets the layout. buildTitle and formatLabel both return fixed strings
 * whatever they are given.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class TitleActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		buildTitle(708918040, -855339199, 0.82158095F, true);

		setContentView(R.layout.junk9_fi1_mttbnkjo66_activity_mgwoctsfa5);

	}

	/**
	 * The stamp is ignored, so any long, whether negative or zero, gives the same label.
	 */
	public static java.lang.String formatLabel(long stamp){

		java.lang.String result = "krra";
		return result;
	}

	/**
	 * Neither the flag nor the factor affects the returned string.
	 */
	public static java.lang.String buildTitle(int first, int second, float factor, boolean flag){

		java.lang.String result = "hvga";
		return result;
	}

}
