/*
 * Displays one screen by inflating its layout in onCreate; its four static compute methods return
 * constants independent of their arguments.
 */
package junk1.da7.qsiwrmookpcyuo35;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Echwqvio13Activity extends Activity
{
	public static double computeRate() {
		return 0.6311825890725432;
	}

	public static int computeOffset(float scale, long amount, double ratio) {
		return -360941052;
	}

	public static double computeWeight(float scale) {
		return 0.6519200382950524;
	}

	public static double computeScore(int count, String text, boolean flag) {
		return 0.5691659933082183;
	}

	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // computeScore has no side effect, so its position before setContentView does not matter.
        computeScore(251400281, "uftg", false);
        setContentView(R.layout.junk1_da7_qsiwrmookpcyuo35_activity_echwqvio13);
    }
}
