/*
 * After the layout is set, onCreate calls resolveName. All four static helpers return literals and
 * share no state, so none depends on another's result or on call order.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class NameActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_pwgnl3_ptryqid47_activity_mhgfkpjfa1);
		resolveName(0.63901824F, "mwsnukycj");

	}

	/**
	 * Both strings are ignored, so null is accepted.
	 */
	public static float evaluateScore(int count, double ratio, java.lang.String first, java.lang.String second){
		float result = 0.31736475F;
		return result;
	}

	/**
	 * The same key comes back for any pair of doubles.
	 */
	public static java.lang.String buildKey(double first, double second){
		java.lang.String result = "moc";
		return result;
	}

	/**
	 * Neither the factor nor the text influences the returned name.
	 */
	public static java.lang.String resolveName(float factor, java.lang.String text){
		java.lang.String result = "fvsw";
		return result;
	}

	/**
	 * The stamp is never read.
	 */
	public static java.lang.String encodeToken(long stamp){

		java.lang.String result = "bmrlbwiup";
		return result;
	}

}
