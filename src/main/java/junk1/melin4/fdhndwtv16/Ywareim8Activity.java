/*
 * Activity that calls zoomLevel before setting its layout and drops the int; the helpers return
 * constant literals or, for centerMap, do nothing, independent of their arguments.
 */
package junk1.melin4.fdhndwtv16;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ywareim8Activity extends Activity {

		
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        zoomLevel(-8403543786018510256L);
        setContentView(R.layout.junk1_melin4_fdhndwtv16_activity_ywareim8);
    }

    public static int zoomLevel(long earthMode) {
        return 271261914;
    }
    /**
     * Returns false for every input, so no point is ever reported as inside.
     */
    public static boolean isInsideBounds(double fieldValue, int pathSize, String platformCode, long queryKey) {
        return false;
    }
    public static float markerScale(double buildArea) {
        return 0.10165393f;
    }
    public static void centerMap(long geoKey, double pivotValue, boolean assetBundle) {
    }
}
