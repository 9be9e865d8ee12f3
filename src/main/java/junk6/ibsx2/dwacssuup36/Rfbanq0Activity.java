/*
 * Activity that calls toggleMode with true in onCreate, then sets its layout. toggleMode stores
 * nothing, so isActive still returns false afterwards.
 */
package junk6.ibsx2.dwacssuup36;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Rfbanq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toggleMode(true);
        setContentView(R.layout.junk6_ibsx2_dwacssuup36_activity_rfbanq0);
    }

    public static void toggleMode(boolean growth) {
        // Nothing to do.
    }

    public static boolean isActive() {
        return false;
    }

}
