/*
 * Activity that calls buildKey, which returns one constant string for any flag and number, then
 * shows one fixed layout.
 */
package junk9.aafcl9.abihfmkypjb64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ldspcajs7Activity extends Activity {
    /**
     * Empty body: m, p and d, even a null d, are accepted and not read.
     */
    public static void logEvent(int m, long p, String d) {
    }

    public static String buildKey(boolean g, int v) {
        return "wnsg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(false, 2035897129);
        setContentView(R.layout.junk9_aafcl9_abihfmkypjb64_activity_ldspcajs7);
    }
}
