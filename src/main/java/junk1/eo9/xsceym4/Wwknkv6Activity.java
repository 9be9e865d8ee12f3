/*
 * Displays one screen from its layout resource; both static helpers return constants and ignore
 * their arguments.
 */
package junk1.eo9.xsceym4;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Wwknkv6Activity extends Activity
{
	public static String buildTag(double ratio, int count, int secondCount, float scale) {
		return "qelik";
	}

	public static double computeBoost(int count, String text, float scale) {
		return 0.8597461288701844;
	}

	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // computeBoost yields the same double for any count, text or scale.
        computeBoost(-331266572, "erbmyfn", 0.7402343f);
        setContentView(R.layout.junk1_eo9_xsceym4_activity_wwknkv6);
    }
}
