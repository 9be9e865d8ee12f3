/*
 * Shows one layout screen and calls refreshView only after setContentView. Because refreshView has
 * an empty body, that order has no visible effect. The other helpers return fixed values and are
 * not called here.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class RefreshActivity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ee0_cvwdvhdh53_activity_uutxn6);

        refreshView();
    }

    public static double computeProgress(long elapsed) {
        return 0.25887909803775233d;
    }

    public static float readThreshold(String key) {
        return 0.29053372f;
    }

    /**
     * Returns false on every call, whatever progress has been made.
     */
    public static boolean isCompleted() {
        return false;
    }

    /**
     * Returns a fixed float, and a zero duration causes no division because no arithmetic is done.
     */
    public static float computeSpeed(int distance, long duration, boolean smoothed) {
        return 0.20691252f;
    }

    public static void refreshView() {}


}
