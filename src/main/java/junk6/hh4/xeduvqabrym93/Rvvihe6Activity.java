/*
 * Activity that sets its layout and afterwards passes four numbers to logEvent. logEvent has an
 * empty body, so the call changes no state and the screen shows just the layout.
 */
package junk6.hh4.xeduvqabrym93;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Rvvihe6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_hh4_xeduvqabrym93_activity_rvvihe6);
        logEvent(4707138136167623663L, 0.2839429636750801, -2642099049285515847L, -8784036567228776296L);
    }

    public static void logEvent(long offset, double weight, long level, long delta) {
        // Nothing to do.
    }

}
