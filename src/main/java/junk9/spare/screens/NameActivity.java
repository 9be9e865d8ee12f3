/*
 * Calls nameFor, which returns the same string for any level, then sets one layout; the returned
 * string is not kept.
 */
package junk9.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class NameActivity extends Activity {

    public static String nameFor(double level) {
        return "gimhan";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameFor(0.2812526699465372);
        setContentView(R.layout.junk9_xn2_mmyftk51_activity_idlphbvgj5);
    }
}
