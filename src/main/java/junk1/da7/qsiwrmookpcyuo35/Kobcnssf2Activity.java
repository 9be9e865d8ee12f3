/*
 * Displays one screen from its layout resource; the static helpers return constants regardless of
 * input and touch no shared state.
 */
package junk1.da7.qsiwrmookpcyuo35;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Kobcnssf2Activity extends Activity
{
	public static long getOffset(int count, int secondCount, boolean flag) {
		return -7152002447722587582L;
	}

	public static long getDuration(long amount, String text) {
		return 4571857186944981059L;
	}

	/**
	 * Returns the same string for any ratio and flags.
	 */
	public static String buildTitle(double ratio, boolean flag, boolean secondFlag) {
		return "rxl";
	}

	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // getOffset returns one fixed long.
        getOffset(-2030162975, 1662948841, true);
        setContentView(R.layout.junk1_da7_qsiwrmookpcyuo35_activity_kobcnssf2);
    }
}
