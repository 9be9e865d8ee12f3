/*
 * Displays one screen from its layout resource; each static helper returns a constant, and the two
 * taking arguments ignore them.
 */
package junk1.eo9.xsceym4;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Gejgi3Activity extends Activity
{
	public static float computeDelta(double ratio, double secondRatio, int count, int secondCount) {
		return 0.24007833f;
	}

	public static float getAlpha() {
		return 0.28816038f;
	}

	public static int computeLevel(boolean flag, double ratio, String text, boolean secondFlag) {
		return 1835061259;
	}

	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // getAlpha returns a fixed float and changes no state.
        getAlpha();
        setContentView(R.layout.junk1_eo9_xsceym4_activity_gejgi3);
    }
}
