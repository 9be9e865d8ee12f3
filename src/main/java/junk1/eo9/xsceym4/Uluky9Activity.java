/*
 * Displays one screen by inflating its layout; the four static helpers return constants of various
 * types and read none of their arguments, so they share no state.
 */
package junk1.eo9.xsceym4;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Uluky9Activity extends Activity
{
	public static int computeLatency(long amount, int count) {
		return -2118048226;
	}

	public static float computeQuality(boolean flag, double ratio, float scale) {
		return 0.5267192f;
	}

	public static double computePressure(float scale, float secondScale) {
		return 0.09176539651675764;
	}

	public static String buildHeader(float scale, String text, int count) {
		return "hxqojjowkn";
	}

	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // computeLatency returns the same negative int for any inputs.
        computeLatency(-1656876897843999413L, -1605855479);
        setContentView(R.layout.junk1_eo9_xsceym4_activity_uluky9);
    }
}
