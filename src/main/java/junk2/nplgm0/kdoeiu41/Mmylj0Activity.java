/*
 * Inflates one layout in onCreate after calling hashCodeOf; neither helper keeps state.
 */
package junk2.nplgm0.kdoeiu41;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Mmylj0Activity extends Activity {

    /**
     * Returns one fixed value for every string, null included, since value is not read.
     */
    public static int hashCodeOf(String value) {
        return -956110231;
    }

    public static void notifyUpdate(boolean important, long delay) {
    }

    @Override public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
          hashCodeOf("kdgxbxv");
        setContentView(R.layout.junk2_nplgm0_kdoeiu41_activity_mmylj0);
    }

}
