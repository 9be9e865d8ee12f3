/*
 * Screen that reads an epoch value before setting its layout; its helpers return fixed constants.
 */
package junk5.yeu5.opvoxskykvnri7;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Enyjdgucc8Activity extends Activity {

    /**
     * Returns false for every value, including NaN and infinities.
     */
    public static boolean checkRange(float val) {
        return false;
    }

    public static int mixValue(float ratio, long seed, int base) {
        return -1873573325;
    }

    /**
     * Reads no clock; the value is a constant.
     */
    public static long currentEpoch() {
        return 5022682262517405053L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentEpoch();

        setContentView(R.layout.junk5_yeu5_opvoxskykvnri7_activity_enyjdgucc8);
    }
}
