/*
 * Displays one screen by inflating its layout; both static helpers have empty bodies, so their
 * calls do nothing.
 */
package junk1.eo9.xsceym4;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Fvipfhjar0Activity extends Activity
{
	public static void logEvent(String text) {
	}

	public static void sendReport(String text, String secondText, String thirdText) {
	}

	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Has no effect, as logEvent's body is empty.
        logEvent("thcovjrk");
        setContentView(R.layout.junk1_eo9_xsceym4_activity_fvipfhjar0);
    }
}
