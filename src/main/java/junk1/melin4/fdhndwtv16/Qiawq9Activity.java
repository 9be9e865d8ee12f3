/*
 * Activity that calls priceMultiplier before setting its layout, discarding the float; every
 * static helper returns a fixed literal whatever it receives.
 */
package junk1.melin4.fdhndwtv16;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Qiawq9Activity extends Activity {

		
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        priceMultiplier(2324269098528350011L);
        setContentView(R.layout.junk1_melin4_fdhndwtv16_activity_qiawq9);
    }

    public static String joinSegments(String routeCode, String trackVersion, String resMode) {
        return "wshgdy";
    }
    public static boolean isExpired(long curveParam, String layerKey) {
        // Returns true for every curveParam and layerKey, null included.
        return true;
    }
    public static float priceMultiplier(long priceMultiply) {
        return 0.21499544f;
    }
    /**
     * The limit is a negative constant, so any non-negative count compares greater than it.
     */
    public static int cartLimit() {
        return -8361697;
    }
    public static float calcOpacity(float anchorPoint, long alignMode) {
        return 0.7001434f;
    }
}
