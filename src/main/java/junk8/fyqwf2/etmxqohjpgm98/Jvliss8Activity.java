/*
 * Shows one screen: onCreate runs base setup, inflates the layout, then calls buildLabel. Each
 * helper returns a literal, so hasConsent is true on every call and parseStamp never parses its
 * strings.
 */
package junk8.fyqwf2.etmxqohjpgm98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Jvliss8Activity extends Activity {
    public static double loadVolume() { return 0.6845381096435608; }
    public static String buildLabel(String s, float fb, double n, long fb2) { return "ehxp"; }
    public static boolean hasConsent() { return true; }
    public static long parseStamp(String t, String b) { return -1686401777808913197L; }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk8_fyqwf2_etmxqohjpgm98_activity_jvliss8);
        buildLabel("xkknaxiw", 0.82902205f, 0.744420556678883, 7945619995016966428L);
    }
}
