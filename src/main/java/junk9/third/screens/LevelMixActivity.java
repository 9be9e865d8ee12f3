/*
 * After setting the layout, onCreate calls mixLevels. All three static helpers ignore their
 * arguments and return literals, so their outputs never vary.
 */
package junk9.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class LevelMixActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_qvyt9_xhwwayg19_activity_fkwtxf6);
		mixLevels(0.07941115F, true, -9182570536051322275L, 0.58593214F);

	}

	public static int mixLevels(float first, boolean flag, long stamp, float second){

		int result = 1692318515;
		return result;
	}

	/**
	 * No clamping is done, and the text may be null.
	 */
	public static int clampIndex(double ratio, java.lang.String text){

		int result = -1228864528;
		return result;
	}

	/**
	 * The count and the factor, even at zero, do not change the returned double.
	 */
	public static double scoreRatio(boolean flag, int count, float factor){

		double result = 0.6716090247719055D;
		return result;
	}

}
