/*
 * Activity that calls scoreInput once before inflating its layout; both helpers return constants
 * from their bodies, so a null tag or buffer, a negative limit or any scale yields the same value.
 */
package junk5.qpetem9.yxapt67;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Osdkuvde9Activity extends Activity {

    public static float weighPayload(float ratio, int entropy, long checksum, String tag) {
        return 0.8456665F;
    }

    public static double scoreInput(String buffer, boolean allowWarm, int limit, float scale) {
        return 0.7292464176450097;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative limit passed here has no effect, since scoreInput does not read it.
        scoreInput("hikebc", false, -1424624310, 0.55006677F);
        setContentView(R.layout.junk5_qpetem9_yxapt67_activity_osdkuvde9);
    }
}
