/*
 * Calls clearState, which has an empty body, and then inflates this screen's layout in onCreate.
 */
package junk2.nplgm0.kdoeiu41;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Lpifm2Activity extends Activity {

    public static void clearState() {
    }

    @Override public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         clearState();
        setContentView(R.layout.junk2_nplgm0_kdoeiu41_activity_lpifm2);
    }

}
