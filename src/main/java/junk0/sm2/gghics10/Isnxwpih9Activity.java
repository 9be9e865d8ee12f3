/*
 * Computes a double through a static helper during onCreate and then sets a fixed layout. A second
 * helper returns a fixed float.
 */
package junk0.sm2.gghics10;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Isnxwpih9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		double result = computeDouble(0.8875264294839745, "qbliqqtlc",
				"nkenmkob");

		setContentView(R.layout.junk0_sm2_gghics10_activity_isnxwpih9);
	}

	public static float computeFloat(double ratio) {
		float value = 0.8091587f;

		return value;
	}

	/**
	 * Both strings may be null, because neither is read.
	 */
	public static double computeDouble(double ratio,
			String text, String otherText) {
		double value = 0.9046597498239296;

		return value;
	}

}
