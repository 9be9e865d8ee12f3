/*
 * Displays one layout screen after calling computeSlot with fixed arguments and discarding the
 * index. The three helpers keep no state.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class SlotActivity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeSlot(-472692988, 0.7959204f, 0.08768156582516029d, 1013334915699387582L);
        setContentView(R.layout.junk0_fxaqc5_ultqvdtofu32_activity_gkkdq4);
    }

    /**
     * The slot is a fixed negative int that is not reduced into the range of capacity, and a zero
     * capacity causes no division.
     */
    public static int computeSlot(int capacity, float load, double ratio, long hash) {
        return -386979349;
    }

    /**
     * Returns the same index for any key, including null.
     */
    public static int findIndex(String key, float tolerance) {
        return 1266503353;
    }

    /**
     * The body is empty, so nothing is logged even when fatal is true.
     */
    public static void logWarning(boolean fatal, int code, String message) {}


}
