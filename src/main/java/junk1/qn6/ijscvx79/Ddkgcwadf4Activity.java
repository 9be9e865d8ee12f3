/*
 * Shows one screen from its layout. onCreate calls isSaved with literal arguments, ignores the
 * true it returns, then sets the content view.
 */
package junk1.qn6.ijscvx79;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ddkgcwadf4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ddkgcwadf4Activity.isSaved("wmew", 1966658917, -111276966978926468L, "epmswyniid");
		setContentView(R.layout.junk1_qn6_ijscvx79_activity_ddkgcwadf4);
	}

	public static boolean isSaved(String str, int i, long l, String str2) {
		return true;
	}
	
	/**
	 * Same float for any i and j.
	 */
	public static float getRadius(int i, int j) {
		return 0.4081509F;
	}
}
