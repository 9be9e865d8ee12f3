/*
 * Shows a screen from a fixed layout after calling placeMarker, whose empty body draws and stores
 * nothing. The other helpers return literals; getDistance, for example, gives the same float for
 * any origin, language or code.
 */
package junk5.screens.social;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class MapActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        placeMarker("waqeao",1719799266);
        setContentView(R.layout.junk5_gnu7_ejwltkhb103_activity_cmvnptedi8);
    }


    public static String buildMapUrl(long autoplay, double maxHeight, String ratio, double minHeight) {
        return "tsabglakq";
    }

    public static void placeMarker(String hash, int version) {

    }

    public static int getZoomLevel(long zoomState, float initialVelocity, boolean config, String code) {
        return 2138041965;
    }

    public static float getDistance(String origin, String lang, int code, String origins) {
        return 0.18490404F;
    }

}
