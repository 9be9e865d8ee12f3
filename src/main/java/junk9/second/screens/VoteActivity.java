/*
 * onCreate calls tallyVotes, then sets the layout. tallyVotes yields a single constant.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class VoteActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		tallyVotes(true, 7427125438043065505L, 164479088, "yuly");
		setContentView(R.layout.junk9_pwgnl3_ptryqid47_activity_xdlwushy5);

	}

	/**
	 * No counting happens. The flag, stamp, count and text are all ignored, so a null text is
	 * accepted.
	 */
	public static int tallyVotes(boolean flag, long stamp, int count, java.lang.String text)  {
		int result = -97356697;
		return result;
	}

}
