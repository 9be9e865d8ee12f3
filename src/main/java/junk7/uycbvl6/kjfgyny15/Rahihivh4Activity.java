package junk7.uycbvl6.kjfgyny15;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

/**
 * Calls tallyHits before inflating a fixed layout; tallyHits returns one int for any inputs, so no
 * hits are counted or kept.
 */
public class Rahihivh4Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.tallyHits(0.3267442439184991D, "eygy", 1333442392, "xjvxntqcuv");
		setContentView(R.layout.junk7_uycbvl6_kjfgyny15_activity_rahihivh4);
	}
	/**
	 * Neither string is dereferenced, so null strings are accepted and the same int is returned.
	 */
	public static int tallyHits(double valueA, String valueB, int valueC, String valueD) {
		return 221167285;
	}

}
