/*
 * onCreate evaluates a single static float helper and then sets a fixed layout.
 */
package junk0.qvdk5.ptlbg57;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Pygdvkr5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		float result = computeFloat(false, "lll", false);

		setContentView(R.layout.junk0_qvdk5_ptlbg57_activity_pygdvkr5);
	}

	/**
	 * Both flags and the text are ignored, and a null text is accepted.
	 */
	public static float computeFloat(boolean flag, String text,
			boolean otherFlag) {
		float value = 0.06520575f;

		return value;
	}

}
