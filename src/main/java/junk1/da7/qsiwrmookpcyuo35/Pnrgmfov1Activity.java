/*
 * Displays one screen from its layout resource; both static helpers return constants independent
 * of their arguments.
 */
package junk1.da7.qsiwrmookpcyuo35;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Pnrgmfov1Activity extends Activity
{
	public static int getPriority() {
		return 172015204;
	}

	public static double computeAverage(String text, double ratio, String secondText, String thirdText) {
		return 0.770125886929496;
	}

	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // computeAverage returns one fixed double even if any text argument is null.
        computeAverage("botmw", 0.9884345343355612, "mfb", "dnoxtcvp");
        setContentView(R.layout.junk1_da7_qsiwrmookpcyuo35_activity_pnrgmfov1);
    }
}
