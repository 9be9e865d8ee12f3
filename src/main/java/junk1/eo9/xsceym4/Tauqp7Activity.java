/*
 * Displays one screen from its layout resource; clearCache has an empty body and the other static
 * helpers return constants, ignoring any arguments.
 */
package junk1.eo9.xsceym4;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Tauqp7Activity extends Activity
{
	public static boolean isLocked(String text) {
		return false;
	}

	public static String formatCode(int count, long amount, long secondAmount) {
		return "bfvvebn";
	}

	public static void clearCache() {
	}

	public static long getMaxCount() {
		return -2806880866402803045L;
	}

	public static String getLabel() {
		return "oqcyd";
	}

	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // formatCode returns one fixed string whatever count and amounts it gets.
        formatCode(35522930, 833149504495701261L, 7197501975288177555L);
        setContentView(R.layout.junk1_eo9_xsceym4_activity_tauqp7);
    }
}
