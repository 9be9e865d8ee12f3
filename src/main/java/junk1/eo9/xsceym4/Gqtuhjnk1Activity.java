/*
 * Displays one screen by inflating its layout; getName returns a constant string.
 */
package junk1.eo9.xsceym4;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Gqtuhjnk1Activity extends Activity
{
	public static String getName() {
		return "spffoegpd";
	}

	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The call has no side effect.
        getName();
        setContentView(R.layout.junk1_eo9_xsceym4_activity_gqtuhjnk1);
    }
}
