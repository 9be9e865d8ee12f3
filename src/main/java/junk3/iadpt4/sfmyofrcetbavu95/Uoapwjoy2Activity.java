/*
 * Activity that calls computeTimeout before setting its layout, discarding the long; pingServer
 * makes no network call and the other helpers return fixed values.
 */
package junk3.iadpt4.sfmyofrcetbavu95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Uoapwjoy2Activity extends Activity {

    public static void pingServer() {

    }

    /**
     * Any combination of flags, prefix and total yields the same long, so a caller gets one
     * timeout for all inputs.
     */
    public static long computeTimeout(boolean asset, String prefix, int total, boolean length) {
        return 2299758094994598219L;
    }

    public static String buildTag(boolean offset, long offset2, String length) {
        return "ioei";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTimeout(false, "efrml", 554446459, true);
        setContentView(R.layout.junk3_iadpt4_sfmyofrcetbavu95_activity_uoapwjoy2);
    }
}
