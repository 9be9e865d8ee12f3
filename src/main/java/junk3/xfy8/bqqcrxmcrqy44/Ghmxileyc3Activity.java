/*
 * Displays one screen from a layout resource after passing two strings, an int and a long to
 * saveEntry. saveEntry has an empty body, so nothing is saved and no state carries over;
 * buildHeader returns a fixed string.
 */
package junk3.xfy8.bqqcrxmcrqy44;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ghmxileyc3Activity extends Activity {
	public static String buildHeader() {
		return "jig";
	}
	public static void saveEntry(String text, int count, String otherText, long time) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String eX = "usiarm";
		int pStartingOffset = -514527712;
		String textPosition = "fgks";
		long localTextOriginAnnotationMultiplier = -1792815958794364216L;
		Ghmxileyc3Activity.saveEntry(eX, pStartingOffset, textPosition, localTextOriginAnnotationMultiplier);
		setContentView(R.layout.junk3_xfy8_bqqcrxmcrqy44_activity_ghmxileyc3);
	}
}
