/*
 * Shows one layout screen and, after inflating it, calls computeDeadline with a fixed task name,
 * start and margin, discarding the result. Because the helper only returns a constant, placing the
 * call after setContentView changes nothing on screen.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class DeadlineActivity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_fxaqc5_ultqvdtofu32_activity_bsquql6);

        computeDeadline("srhnyncf", 4138534827271212823L, 0.9998442f);
    }

    /**
     * Returns true on every call.
     */
    public static boolean isActive() {
        return true;
    }

    public static float computeScale(int size, String unit) {
        return 0.18819451f;
    }

    /**
     * The result does not depend on the task, start or margin.
     */
    public static long computeDeadline(String task, long start, float margin) {
        return 61883430261911665L;
    }


}
