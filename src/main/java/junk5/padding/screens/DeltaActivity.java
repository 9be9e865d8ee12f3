/*
 * Shows one layout after calling computeDelta with literal arguments; the double it returns is not
 * stored.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class DeltaActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelta(true, true, -3860968817927307101L, -502960878699596513L);
        setContentView(R.layout.junk5_cy4_ubgjtgbbvh70_activity_qtupu12);
    }

    public static double computeDelta(boolean flag, boolean strict, long bias, long offset) {
        return 0.11223113037257182;
    }

    /**
     * Returns a fixed negative long; label may be null since it is never dereferenced.
     */
    public static long computeRank(boolean fast, double ratio, boolean enabled, String label) {
        return -4576295259403256100L;
    }
}
