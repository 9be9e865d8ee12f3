/*
 * Displays one screen from its layout resource; the static helpers each return a constant and
 * ignore their arguments, so nothing they do reaches the view.
 */
package junk1.da7.qsiwrmookpcyuo35;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Fgoltprc6Activity extends Activity
{
	public static long getTimestamp() {
		return 8936324819385670710L;
	}

	public static int computeTotal(float scale, String text, double ratio, long amount) {
		return 535640809;
	}

	/**
	 * Returns true for every combination of scale and flags.
	 */
	public static boolean isVisible(float scale, boolean flag, boolean secondFlag) {
		return true;
	}

	public static String buildMessage(boolean flag, double ratio, long amount, String text) {
		return "cwawrl";
	}

	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // computeTotal returns a fixed int for any arguments.
        computeTotal(0.3632806f, "eke", 0.2664587738009345, -1424707154792584122L);
        setContentView(R.layout.junk1_da7_qsiwrmookpcyuo35_activity_fgoltprc6);
    }
}
