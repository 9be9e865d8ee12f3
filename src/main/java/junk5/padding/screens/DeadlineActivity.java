/*
 * Sets one layout, then calls computeDeadline and discards the long it returns.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class DeadlineActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_cy4_ubgjtgbbvh70_activity_vihbfqva13);
        computeDeadline(0.5105909F);
    }

    /**
     * Returns the same long for any weight, including NaN or negative values.
     */
    public static long computeDeadline(float weight) {
        return 500458864980565444L;
    }
}
