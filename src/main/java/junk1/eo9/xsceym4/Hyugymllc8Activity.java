/*
 * Displays one screen from its layout resource; both static helpers return constants and ignore
 * their arguments.
 */
package junk1.eo9.xsceym4;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Hyugymllc8Activity extends Activity
{
	public static float computeRadius(float scale) {
		return 0.90475833f;
	}

	public static double computeArea(double ratio) {
		return 0.7230836254000229;
	}

	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // computeRadius yields the same float for any scale.
        computeRadius(0.62377405f);
        setContentView(R.layout.junk1_eo9_xsceym4_activity_hyugymllc8);
    }
}
