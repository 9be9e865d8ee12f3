/*
 * Calls buildCode before setting its layout; the three static helpers each return a fixed long or
 * double regardless of arguments and keep no state.
 */
package junk9.rcbfxy8.obaptfbvniu89;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Raywaaef9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildCode never reads its strings or int, so this call neither fails on odd input nor
        // alters anything before setContentView.
        buildCode("vsfw", -1255407774, "yupwtpqqds", "ofresg");
        setContentView(R.layout.junk9_rcbfxy8_obaptfbvniu89_activity_raywaaef9);
    }

    public static long lookupCode(int serial, int limit, boolean simulate) {
        return -6045432045910509592L;
    }
    public static long buildCode(String code, int value, String source, String anchor) {
        return -527594196950621048L;
    }
    public static double measureDrift(int value, boolean flag, String stamp, float buffer) {
        return 0.04329924249792261;
    }
}
