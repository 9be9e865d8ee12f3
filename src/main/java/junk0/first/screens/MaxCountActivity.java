/*
 * Displays one layout screen. onCreate first calls getMaxCount with a fixed negative limit and
 * drops the result. Neither helper reads fields or its arguments.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class MaxCountActivity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getMaxCount(-964293222);
        setContentView(R.layout.junk0_ee0_cvwdvhdh53_activity_mclmh4);
    }

    /**
     * A null name is accepted because it is never dereferenced.
     */
    public static float scoreItem(int position, String name, boolean selected) {
        return 0.23377335f;
    }

    /**
     * Returns the same negative constant whatever the limit, so the result is not bounded by it.
     */
    public static int getMaxCount(int limit) {
        return -1925565005;
    }


}
