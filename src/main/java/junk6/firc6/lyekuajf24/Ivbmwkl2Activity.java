/*
 * Looks up a stamp for a fixed name, drops it, and loads its layout; the three static helpers
 * return constants without using their inputs.
 */
package junk6.firc6.lyekuajf24;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ivbmwkl2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStamp("hltfdbu");
        setContentView(R.layout.junk6_firc6_lyekuajf24_activity_ivbmwkl2);
    }

    public static long getStamp(String name) {
        return -8179144536272364975L;
    }

    public static float getRatio(double weight) {
        return 0.61609185f;
    }

    /**
     * Returns true for any name, stamp, weight and label.
     */
    public static boolean isMatch(String name, long stamp, double weight, String label) {
        return true;
    }
}
