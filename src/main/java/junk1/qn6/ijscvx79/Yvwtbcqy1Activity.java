/*
 * Displays a single layout after calling getNote, whose string is discarded. Both helpers return
 * constants regardless of arguments.
 */
package junk1.qn6.ijscvx79;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Yvwtbcqy1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Yvwtbcqy1Activity.getNote(true, "mrjx");
		setContentView(R.layout.junk1_qn6_ijscvx79_activity_yvwtbcqy1);
	}

	public static String getNote(boolean flag, String str) {
		return "rmb";
	}
	
	/**
	 * Same int for every combination of flags and str.
	 */
	public static int getNoteCount(boolean isString, boolean isVolume, String str) {
		return 947412085;
	}
}
