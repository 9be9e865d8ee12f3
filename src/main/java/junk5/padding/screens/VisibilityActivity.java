/*
 * Sets one layout, then calls shouldShow and ignores its answer, so what the screen shows does not
 * depend on it.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class VisibilityActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_cy4_ubgjtgbbvh70_activity_gqwtjyy9);
        shouldShow(true);
    }

    /**
     * Returns true for both values of enabled.
     */
    public static boolean shouldShow(boolean enabled) {
        return true;
    }

    public static int computePriority(String label, long offset, float ratio, double offset2) {
        return 1716361983;
    }

    /**
     * Returns false for every input; label is not read.
     */
    public static boolean isAllowed(long delta, String label, int count, long limit) {
        return false;
    }
}
