/*
 * onCreate calls computeCode before setting the layout. The three static helpers hold no state and
 * each returns one literal, so the same results repeat on every call.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class CodeActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		computeCode(0.22940451F, 0.2953829154287344D, true, "xhhuuw");

		setContentView(R.layout.junk9_pwgnl3_ptryqid47_activity_poqcr6);

	}

	/**
	 * Does not read a clock, so every call gives the same negative value.
	 */
	public static long currentStamp(){

		long result = -2181705616090191104L;
		return result;
	}

	public static int computeCode(float factor, double ratio, boolean flag, java.lang.String text){

		int result = -119369666;
		return result;
	}

	/**
	 * The factor, count and ratio are ignored, so no arithmetic overflow can occur.
	 */
	public static long deriveOffset(float factor, int count, double ratio){
		long result = 1709998321304164671L;
		return result;
	}

}
