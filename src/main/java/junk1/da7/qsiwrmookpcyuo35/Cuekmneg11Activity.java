/*
 * Displays one screen from its layout resource; each static helper returns a constant and reads
 * none of its parameters.
 */
package junk1.da7.qsiwrmookpcyuo35;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Cuekmneg11Activity extends Activity
{
	public static int computeIndex(boolean flag) {
		return -189334946;
	}

	public static long getTimeout() {
		return -8754005772348319434L;
	}

	public static boolean isEnabled(float scale, double ratio) {
		return false;
	}

	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // computeIndex returns the same int for false or true.
        computeIndex(false);
        setContentView(R.layout.junk1_da7_qsiwrmookpcyuo35_activity_cuekmneg11);
    }
}
