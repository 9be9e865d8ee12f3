/*
 * Activity that calls averageRate with literal arguments before installing its layout, and the
 * double it returns is dropped; averageRate, blendRates and totalWeight each return a fixed double
 * between 0 and 1 without reading their inputs.
 */
package junk1.melin4.fdhndwtv16;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ugwakk3Activity extends Activity {

		
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        averageRate(1780415148, 6581924064802533227L, 0.7173993673164623);
        setContentView(R.layout.junk1_melin4_fdhndwtv16_activity_ugwakk3);
    }

    public static double blendRates(float toleranceLevel, int channelKey, double calcMax, int prior) {
        return 0.6922152657752189;
    }
    public static double averageRate(int cycleLimit, long filterMode, double calcMax) {
        return 0.05928616314625379;
    }
    public static double totalWeight(long scaleHorizontal, int renderMode, long posX) {
        return 0.006920841512549014;
    }
}
