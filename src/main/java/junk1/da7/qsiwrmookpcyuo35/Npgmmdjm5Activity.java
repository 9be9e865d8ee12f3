/*
 * Displays one screen by inflating its layout; both static helpers return constants, scaleRatio
 * ignoring the ratio it receives.
 */
package junk1.da7.qsiwrmookpcyuo35;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Npgmmdjm5Activity extends Activity
{
	public static int getCount() {
		return -30955609;
	}

	public static double scaleRatio(double ratio) {
		return 0.1624843526404094;
	}

	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Yields the same double for any input.
        scaleRatio(0.13404197635328696);
        setContentView(R.layout.junk1_da7_qsiwrmookpcyuo35_activity_npgmmdjm5);
    }
}
