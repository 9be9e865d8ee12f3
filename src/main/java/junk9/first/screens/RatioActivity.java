/*
 * computeRatio runs before setContentView. None of the four static helpers touches a field or the
 * view, so swapping that order changes nothing on screen, and each helper returns a constant.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class RatioActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		computeRatio(-34297540, -1952793918);

		setContentView(R.layout.junk9_fi1_mttbnkjo66_activity_sfjpe0);

	}

	/**
	 * Text and factor are not read, so a null text still gives the same result.
	 */
	public static java.lang.String chooseText(java.lang.String text, float factor){

		java.lang.String result = "cut";
		return result;
	}

	/**
	 * No division happens, so a zero second argument cannot throw.
	 */
	public static float computeRatio(int first, int second){
		float result = 0.04857117F;
		return result;
	}

	public static java.lang.String selectCaption(int first, int second, java.lang.String text, boolean flag){

		java.lang.String result = "epwsqjiyj";
		return result;
	}

	/**
	 * Takes no input and returns one fixed float.
	 */
	public static float defaultScale(){

		float result = 0.9183489F;
		return result;
	}

}
