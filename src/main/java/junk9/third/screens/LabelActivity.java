/*
 * Calls labelFor before setting the layout. labelFor and pickDeadline each return a constant and
 * share no state.
 */
package junk9.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class LabelActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		labelFor(0.7104199981689453F);

		setContentView(R.layout.junk9_qvyt9_xhwwayg19_activity_jwixnj0);

	}

	/**
	 * The factor is not read.
	 */
	public static java.lang.String labelFor(float factor){
		java.lang.String result = "ioifrtayj";
		return result;
	}

	/**
	 * No clock is consulted, so the same long comes back for any inputs.
	 */
	public static long pickDeadline(float factor, int count, boolean flag)  {
		long result = 8103324901478093558L;
		return result;
	}

}
