/*
 * Activity that reads getTimeout during onCreate without keeping the value, then sets its layout.
 * resetState has no effect, so calling it in any order changes nothing.
 */
package junk6.hh4.xeduvqabrym93;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Rfrfgv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTimeout();
        setContentView(R.layout.junk6_hh4_xeduvqabrym93_activity_rfrfgv2);
    }

    public static long getTimeout() {
        return 7529076695351045221L;
    }

    public static void resetState() {
        // Nothing to do.
    }

}
