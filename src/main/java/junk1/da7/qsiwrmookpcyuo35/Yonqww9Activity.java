/*
 * Displays one screen from its layout resource; the static helpers return fixed values, refresh
 * has an empty body, and none reads its parameters or shares state.
 */
package junk1.da7.qsiwrmookpcyuo35;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Yonqww9Activity extends Activity
{
	public static double getHeight() {
		return 0.8481651416842358;
	}

	public static String buildSummary(boolean flag, float scale, boolean secondFlag, int count) {
		return "ujfpfoqhs";
	}

	public static double getWeight() {
		return 0.48672144914437443;
	}

	public static void refresh() {
	}

	public static double computeBalance(boolean flag, boolean secondFlag, int count) {
		return 0.1158258197673604;
	}

	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // computeBalance gives the same double for any flags and count.
        computeBalance(true, false, 165299193);
        setContentView(R.layout.junk1_da7_qsiwrmookpcyuo35_activity_yonqww9);
    }
}
