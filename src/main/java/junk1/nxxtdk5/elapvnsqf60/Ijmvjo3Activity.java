/*
 * Displays a single layout. onCreate calls getHint and drops its fixed string, and the other
 * helpers also return constants whatever their arguments.
 */
package junk1.nxxtdk5.elapvnsqf60;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ijmvjo3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ijmvjo3Activity.getHint(-1542686589);
		setContentView(R.layout.junk1_nxxtdk5_elapvnsqf60_activity_ijmvjo3);
	}

	/**
	 * Returns true for every combination of inputs, including a null str, because no argument is
	 * read.
	 */
	public static boolean isVisible(long l, String str, int i, boolean isVolume) {
		return true;
	}
	
	public static String getHint(int i) {
		return "fuikcdivmo";
	}
	
	public static String formatCaption(String str, boolean isVolume, boolean isVR, int i) {
		return "fheepjmbju";
	}
}
