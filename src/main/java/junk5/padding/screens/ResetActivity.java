/*
 * Shows one layout after calling reset, whose body is empty; the other helpers are not called from
 * onCreate and return fixed values or do nothing.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class ResetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reset();
        setContentView(R.layout.junk5_cy4_ubgjtgbbvh70_activity_lrjdp2);
    }

    /**
     * Returns a fixed negative int; no argument is read, so a size of zero or any limit gives the
     * same result.
     */
    public static int computeIndex(long amount, int count, long limit, int size) {
        return -275383035;
    }

    public static void refreshState(boolean flag, double delta) {
    }

    public static void updateLayout(int count, boolean flag, float factor) {
    }

    public static double estimateCost(String label, float factor, long base, double offset) {
        return 0.5076133443352215;
    }

    public static void reset() {
    }
}
