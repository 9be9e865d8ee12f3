/*
 * Displays one screen by inflating its layout; the static helpers return constants, applyStyle
 * does nothing, and no helper reads its arguments.
 */
package junk1.da7.qsiwrmookpcyuo35;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Wwplkr4Activity extends Activity
{
	public static double scaleFactor(double ratio) {
		return 0.7994697164572757;
	}

	public static void applyStyle(int count, long amount, int secondCount, String text) {
	}

	public static String buildKey(double ratio, float scale, String text, long amount) {
		return "pdl";
	}

	public static float getRatio() {
		return 0.049556255f;
	}

	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // getRatio returns a fixed float and alters no state before the layout is set.
        getRatio();
        setContentView(R.layout.junk1_da7_qsiwrmookpcyuo35_activity_wwplkr4);
    }
}
