/*
 * Shows one screen whose onCreate calls buildKey, which returns the same string for any input,
 * before inflating its layout.
 */
package junk8.eljp0.svuwbaoru72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Xlrrwm0Activity extends Activity {
    public static String buildKey(String e, long b) { return "huol"; }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        buildKey("dbpd", -4798263941887694127L);
        setContentView(R.layout.junk8_eljp0_svuwbaoru72_activity_xlrrwm0);
    }
}
