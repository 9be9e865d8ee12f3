/*
 * Shows one layout, then calls measureRatio; the helpers here each return a fixed float or double,
 * or do nothing, regardless of their arguments.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_bha1_ylfhqld73_activity_hvcst1);
        // Runs after setContentView, so the layout is already set; the float returned is
        // 0.61952287 for any input and is discarded.
        measureRatio("nhmdlknxty", "lcytwpmd", 0.049145026581794315, -8632975477179187916L);
    }

    public static void recordEvent(long offset, String message) {
    }

    public static float measureRatio(String left, String right, double factor, long bias) {
        return 0.61952287F;
    }

    public static double computeWeight(long base, String label, long offset) {
        return 0.7456443556643352;
    }

    public static float pickFactor(String label, long amount, boolean fast) {
        return 0.35937852F;
    }

    public static float calculateOffset(int count) {
        return 0.11779201F;
    }
}
