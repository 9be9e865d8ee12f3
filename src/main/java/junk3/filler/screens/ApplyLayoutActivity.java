/*
 * Calls applyLayout with literal values before inflating its layout in onCreate. applyLayout has
 * an empty body and changes nothing, and getLimit returns a fixed negative int.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class ApplyLayoutActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLayout(0.5812117505617975d, 0.8078737f, false);
        setContentView(R.layout.junk3_vfiye4_lddtu33_activity_mwqixfo1);
    }

    public static int getLimit() {
        return -275042516;
    }

    public static void applyLayout(double ratio, float scale, boolean enabled) {
    }
}
