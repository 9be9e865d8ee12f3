/*
 * Sets a fixed layout as the screen's content, then calls resolveItemId and discards its value.
 * That helper returns a constant and touches no view, so running it after setContentView changes
 * nothing on screen.
 */
package junk5.screens.shop;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class ItemActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_ghxfae8_xaajyvs102_activity_mthmmwqh7);
        resolveItemId(0.1753034F,"ckdf",0.76787025F);
    }


    public static long resolveItemId(float scaleY, String claims, float scaleX) {
        return -8644285604313312119L;
    }

    public static long adjustOffset(long size, double x) {
        return -3761685079542714482L;
    }

}
