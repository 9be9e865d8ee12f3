/*
 * Displays one screen from its layout resource; the static helpers return constants regardless of
 * input and share no state with the activity.
 */
package junk1.da7.qsiwrmookpcyuo35;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Bjobrdap0Activity extends Activity
{
	public static int getCode() {
		return -1679900769;
	}

	public static boolean isReady(boolean flag, float scale) {
		return false;
	}

	public static String formatLabel(String text) {
		return "yxc";
	}

	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // formatLabel returns a fixed string for any text.
        formatLabel("gftsdycmqe");
        setContentView(R.layout.junk1_da7_qsiwrmookpcyuo35_activity_bjobrdap0);
    }
}
