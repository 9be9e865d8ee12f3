/*
 * Shows one layout and nothing else; its three static helpers are not called from onCreate and
 * each returns a fixed value.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class AccessActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_cy4_ubgjtgbbvh70_activity_mptgy0);
    }

    /**
     * Returns false for every bias and fast value.
     */
    public static boolean hasAccess(long bias, boolean fast) {
        return false;
    }

    public static int computeLevel(long amount, boolean strict, double delta) {
        return 1884415911;
    }

    public static int computeBonus(int count, float factor, double offset) {
        return -1786507927;
    }
}
