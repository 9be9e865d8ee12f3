/*
 * Shows one screen whose onCreate calls notifyWeight, which returns the same float for any flags
 * or numbers, and then inflates the layout.
 */
package junk8.fyqwf2.etmxqohjpgm98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Kdvchj9Activity extends Activity {
    public static float notifyWeight(boolean e, double val, int k, boolean fb) { return 0.3993793f; }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        notifyWeight(true, 0.5899723741897844, -233218381, false);
        setContentView(R.layout.junk8_fyqwf2_etmxqohjpgm98_activity_kdvchj9);
    }
}
