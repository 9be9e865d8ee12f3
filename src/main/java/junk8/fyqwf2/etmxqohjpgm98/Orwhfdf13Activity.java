/*
 * Shows one screen; onCreate calls commentLabel, which returns the same string for any number,
 * then inflates its layout.
 */
package junk8.fyqwf2.etmxqohjpgm98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Orwhfdf13Activity extends Activity {
    public static String commentLabel(double n) { return "umuu"; }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        commentLabel(0.8740231295732946);
        setContentView(R.layout.junk8_fyqwf2_etmxqohjpgm98_activity_orwhfdf13);
    }
}
