/*
 * Shows one layout screen. On creation it calls a static helper with an empty body, then inflates
 * the layout, so the screen's content comes entirely from that resource.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class AdjustLevelActivity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Android throws if an Activity's onCreate never calls the superclass version.
        super.onCreate(savedInstanceState);
        adjustLevel(0.1625581071554879d, -550669730);
        setContentView(R.layout.junk0_ee0_cvwdvhdh53_activity_cjofni3);
    }

    /**
     * The body is empty, so both arguments are ignored and no state changes.
     */
    public static void adjustLevel(double amount, int level) {}

    /**
     * Returns the same string for every input.
     */
    public static String buildLabel(boolean uppercase, float size) {
        return "upbatg";
    }


}
