/*
 * Shows one screen; onCreate calls refreshFilters, whose body is empty, and then inflates the
 * layout.
 */
package junk8.fyqwf2.etmxqohjpgm98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Hdpjux11Activity extends Activity {
    public static void refreshFilters() { }

    @Override
    public void onCreate(Bundle state) {
        // This must come before the rest, per the Activity contract.
        super.onCreate(state);
        refreshFilters();
        setContentView(R.layout.junk8_fyqwf2_etmxqohjpgm98_activity_hdpjux11);
    }
}
