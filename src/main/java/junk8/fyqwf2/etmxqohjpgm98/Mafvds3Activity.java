/*
 * Shows one screen whose onCreate calls profileCode, which returns one fixed int for every n, then
 * inflates its layout; profileLabel also returns a literal.
 */
package junk8.fyqwf2.etmxqohjpgm98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Mafvds3Activity extends Activity {
    public static String profileLabel(long cfg, double s, long cfg2, long s2) { return "paaokmc"; }
    public static int profileCode(int n) { return -1605749416; }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        profileCode(-1130083935);
        setContentView(R.layout.junk8_fyqwf2_etmxqohjpgm98_activity_mafvds3);
    }
}
