/*
 * Displays one screen by inflating its layout in onCreate; the static helpers ignore their
 * arguments and return constants, so calling them changes no state.
 */
package junk1.da7.qsiwrmookpcyuo35;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Asydga10Activity extends Activity
{
	public static int computeCode(int count, double ratio) {
		return -418012461;
	}

	public static boolean checkFlag(long amount, double ratio, String text, float scale) {
		return false;
	}

	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_da7_qsiwrmookpcyuo35_activity_asydga10);
        // checkFlag yields false whatever it is passed.
        checkFlag(4274157713617783444L, 0.5950887141368617, "dicnu", 0.59052336f);
    }
}
