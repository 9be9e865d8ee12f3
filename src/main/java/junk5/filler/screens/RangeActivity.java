/*
 * Shows one layout after calling checkRange with fixed literal arguments and dropping its boolean
 * result.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class RangeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkRange always returns true and reads none of these arguments, so the values have no
        // effect on what is shown.
        checkRange(-8286427350061680147L, 0.056160267893854976, -1166258451, 0.4988701709896256);
        setContentView(R.layout.junk5_bha1_ylfhqld73_activity_mqsjvbbd3);
    }

    public static boolean checkRange(long offset, double factor, int limit, double seed) {
        return true;
    }

    public static void notifyUpdate(boolean strict, float ratio, String label, long count) {
    }

    public static boolean isReady() {
        return true;
    }
}
