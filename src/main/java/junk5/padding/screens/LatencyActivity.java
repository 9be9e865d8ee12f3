/*
 * Sets one layout, then calls readLatency and discards the float it returns.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class LatencyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_cy4_ubgjtgbbvh70_activity_rrxgr5);
        readLatency();
    }

    /**
     * Reads nothing and returns the same float every time.
     */
    public static float readLatency() {
        return 0.22072428F;
    }
}
