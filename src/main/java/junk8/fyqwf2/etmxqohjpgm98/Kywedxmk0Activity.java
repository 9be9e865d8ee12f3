/*
 * Shows one screen whose onCreate calls aboutVersion, which returns a fixed double, and then
 * inflates the layout; aboutScale likewise ignores its arguments.
 */
package junk8.fyqwf2.etmxqohjpgm98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Kywedxmk0Activity extends Activity {
    public static double aboutVersion() { return 0.6007819727975395; }
    public static double aboutScale(int c, long p, int k) { return 0.8633089890786642; }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        aboutVersion();
        setContentView(R.layout.junk8_fyqwf2_etmxqohjpgm98_activity_kywedxmk0);
    }
}
