/*
 * Inflates one layout in onCreate, then calls isActive; both helpers return constants and take no
 * part in the layout.
 */
package junk2.nplgm0.kdoeiu41;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Njsbx5Activity extends Activity {

    public static boolean isActive() {
        return true;
    }

    /**
     * Gives the same weight whatever active and base are.
     */
    public static double computeWeight(boolean active, double base) {
        return 0.6699077901309766;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_nplgm0_kdoeiu41_activity_njsbx5);
          isActive();
    }

}
