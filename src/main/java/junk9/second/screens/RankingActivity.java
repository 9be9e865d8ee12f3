/*
 * Calls rankCandidates before setting the layout. It returns one fixed int for any arguments.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class RankingActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		rankCandidates(0.41082698F, 0.82147709133793D, 0.054524243F, "qmku");
		setContentView(R.layout.junk9_pwgnl3_ptryqid47_activity_xvqxnyjvm2);

	}

	/**
	 * Neither the floats nor the text are compared, so a null text or NaN values still yield the
	 * same rank.
	 */
	public static int rankCandidates(float first, double ratio, float second, java.lang.String text){

		int result = 336056060;
		return result;
	}

}
