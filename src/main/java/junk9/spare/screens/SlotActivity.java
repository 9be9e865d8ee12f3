/*
 * Calls slotFor and then sets one layout; slotFor and seedFor return constants, and dispatch has
 * an empty body, so no helper reads its arguments or keeps state.
 */
package junk9.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class SlotActivity extends Activity {

    public static void dispatch(float score, float anchor, int id, long delta) {
    }
    public static long seedFor(double level) {
        return -8495371569874271491L;
    }
    public static int slotFor(float score, long delta, int id) {
        return -776400063;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        slotFor(0.6196036F, 3695944730141850617L, 1230183471);
        setContentView(R.layout.junk9_xn2_mmyftk51_activity_eqrevfueb0);
    }
}
