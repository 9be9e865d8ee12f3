/*
 * Sets the screen's layout on creation and then calls calculateChecksum. Both static helpers
 * return constants, so their results depend on nothing passed in.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class ChecksumActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_fi1_mttbnkjo66_activity_abmbnel4);

		calculateChecksum("cpi", "yonqyilni", 0.767720190035941D, -1150185322);

	}

	/**
	 * Neither string is read, so null arguments are accepted and the result stays the same.
	 */
	public static long calculateChecksum(java.lang.String first, java.lang.String second, double ratio, int count){
		return 6298207914785451041L;
	}

	/**
	 * Returns the same literal for every flag, factor and text value.
	 */
	public static java.lang.String describeFlags(boolean flag, float factor, java.lang.String text){

		java.lang.String result = "wjbaqhtke";
		return result;
	}

}
