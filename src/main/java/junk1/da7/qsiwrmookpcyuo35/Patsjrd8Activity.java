/*
 * Displays one screen by inflating its layout in onCreate.
 */
package junk1.da7.qsiwrmookpcyuo35;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Patsjrd8Activity extends Activity
{
	public static long getStartTime() {
		return -5689722525248011264L;
	}

	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_da7_qsiwrmookpcyuo35_activity_patsjrd8);
        // getStartTime returns a constant long and has no side effect.
        getStartTime();
    }
}
