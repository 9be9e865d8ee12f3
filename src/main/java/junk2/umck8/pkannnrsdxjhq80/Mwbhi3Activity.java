/*
 * Inflates one layout in onCreate, then calls baseline; both helpers return constants.
 */
package junk2.umck8.pkannnrsdxjhq80;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Mwbhi3Activity extends Activity {

    public static float baseline() {
        return 0.57643217F;
    }

    /**
     * Returns false for every pattern and range, even when start is after end.
     */
    public static boolean isMatch(String pattern, int offset, long start, long end) {
        return false;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_umck8_pkannnrsdxjhq80_activity_mwbhi3);
          baseline();
    }

}
