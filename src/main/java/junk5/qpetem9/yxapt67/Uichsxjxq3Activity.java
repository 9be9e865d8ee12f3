/*
 * Activity that calls warmUp, whose body is empty, before inflating its layout; readLimit and
 * hasPending return fixed values and touch no shared state, so the order in which these helpers
 * run does not matter.
 */
package junk5.qpetem9.yxapt67;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Uichsxjxq3Activity extends Activity {

    public static void warmUp() {
    }

    public static float readLimit() {
        return 0.42470938F;
    }

    public static boolean hasPending() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warmUp();
        setContentView(R.layout.junk5_qpetem9_yxapt67_activity_uichsxjxq3);
    }
}
