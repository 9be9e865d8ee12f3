/*
 * Shows one layout after calling computeStamp with literal arguments and dropping its long result.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class StampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(0.22510555197488846, "sjtq");
        setContentView(R.layout.junk5_bha1_ylfhqld73_activity_ktjurnwxi4);
    }

    public static long computeStamp(double seed, String label) {
        return -1321252575620771106L;
    }

    public static void applyAdjustment(boolean flag, int offset, float factor) {
    }

    /**
     * Returns a fixed long; left, right, bias and count are not read, so no overflow or NaN case
     * arises.
     */
    public static long deriveKey(float left, float right, long bias, int count) {
        return -5729727116285462720L;
    }

    /**
     * Always returns false.
     */
    public static boolean isEnabled() {
        return false;
    }
}
