/*
 * Inflates one layout, then calls isReady, which always returns false, and does not use the
 * result. readRate returns a fixed float, while applyRate and notifyUser have empty bodies, so
 * their arguments have no effect.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class ReadyActivity extends Activity {
    public static float readRate() {
        return 0.5927044F;
    }

    public static void applyRate(float rate) {
    }

    public static boolean isReady() {
        return false;
    }

    public static void notifyUser(String name, boolean flag, String tag) {
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_pdgk1_asiwvoyux22_activity_adhqeuqg6);
        isReady();
    }
}
