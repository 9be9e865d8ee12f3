/*
 * Shows a screen from a fixed layout; onCreate first calls pickPage and ignores the returned long.
 * No helper keeps state between calls.
 */
package junk5.screens.shop;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class PageListActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickPage(-72839660,true);
        setContentView(R.layout.junk5_ghxfae8_xaajyvs102_activity_pkvkgqrat0);
    }


    /**
     * This method has an empty body and nothing reads resetLayout, so a call has no effect.
     */
    public static void refreshList(boolean resetLayout) {

    }

    public static String labelFor(double minValue) {
        return "xoyhaw";
    }

    public static float measureCell(String key, float delta) {
        return 0.7967529F;
    }

    /**
     * Returns the same positive long for any version and for either backoff value.
     */
    public static long pickPage(int version, boolean backoff) {
        return 8174060161384647180L;
    }

}
