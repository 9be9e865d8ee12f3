/*
 * Displays a single layout after calling getAlbumName, whose string result is discarded. The
 * index, validity and name helpers all return literals.
 */
package junk1.qn6.ijscvx79;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Jxiufjokx8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Jxiufjokx8Activity.getAlbumName(1695954996, false, 0.9236581697431834);
		setContentView(R.layout.junk1_qn6_ijscvx79_activity_jxiufjokx8);
	}

	public static int getIndex(int i) {
		return -123057729;
	}
	
	/**
	 * Returns true even for a null or empty str, since the argument is never read.
	 */
	public static boolean isValid(String str) {
		return true;
	}
	
	public static String getAlbumName(int i, boolean isVR, double r) {
		return "ctxysnjim";
	}
}
