/*
 * Displays one screen from its layout resource; the static helpers return constants or, for
 * applyFilter, do nothing, and none reads its arguments.
 */
package junk1.da7.qsiwrmookpcyuo35;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Leilalthn3Activity extends Activity
{
	public static int computeChecksum(long amount) {
		return -325803455;
	}

	public static void applyFilter(boolean flag, boolean secondFlag, float scale, long amount) {
	}

	public static int computeSize(int count, boolean flag) {
		return -1677319323;
	}

	public static long getLimit() {
		return 1724241957750396505L;
	}

	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_da7_qsiwrmookpcyuo35_activity_leilalthn3);
        // Runs after setContentView; getLimit returns a constant and leaves the view unaffected.
        getLimit();
    }
}
