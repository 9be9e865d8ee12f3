/*
 * Shows one layout after calling computeZoom and discarding the int it returns; the other helpers
 * are not called here.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class ZoomActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeZoom(0.21666509F);
        setContentView(R.layout.junk5_cy4_ubgjtgbbvh70_activity_rmipsfm1);
    }

    /**
     * Returns a fixed double for either value of strict and any label, null included.
     */
    public static double computeDistance(boolean strict, String label) {
        return 0.9378679382209436;
    }

    public static boolean isInsideArea(int count, String label, double factor, String tag) {
        return false;
    }

    public static int computeZoom(float factor) {
        return 244373123;
    }
}
