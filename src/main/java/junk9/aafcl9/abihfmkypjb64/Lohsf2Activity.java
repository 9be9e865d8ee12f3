/*
 * Activity that calls formatTimestamp and then shows one fixed layout; both static helpers return
 * fixed values without reading their parameters.
 */
package junk9.aafcl9.abihfmkypjb64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Lohsf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTimestamp(-7272194982507128824L);
        setContentView(R.layout.junk9_aafcl9_abihfmkypjb64_activity_lohsf2);
    }

    /**
     * Returns true for any input, so a null n causes no exception.
     */
    public static boolean matchPattern(int h, int s, int t, String n) {
        return true;
    }

    public static String formatTimestamp(long p) {
        return "nqj";
    }
}
