/*
 * Displays one layout screen. Before inflating it, onCreate calls countRetries with fixed interval
 * and backoff values and drops the count. The five static helpers hold no state and either return
 * constants or do nothing.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class RetriesActivity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        countRetries(0.9544402073740537d, 0.2461698f);
        setContentView(R.layout.junk0_ee0_cvwdvhdh53_activity_imoci2);
    }

    /**
     * The body is empty, so nothing is written for the event.
     */
    public static void logEvent(double time, String event, float value) {}

    public static String formatStatus(boolean active, float progress) {
        return "ljeyfr";
    }

    public static String formatTitle(double value, String title) {
        return "nrul";
    }

    /**
     * Returns the same negative constant for any interval or backoff.
     */
    public static int countRetries(double interval, float backoff) {
        return -1500491172;
    }

    /**
     * Returns the same string for all four combinations of the two flags.
     */
    public static String describeMode(boolean compact, boolean verbose) {
        return "dns";
    }


}
