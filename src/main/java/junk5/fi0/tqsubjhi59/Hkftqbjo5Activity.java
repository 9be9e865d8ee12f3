/*
 * Sets up one screen by calling logPair and then inflating its layout. clearQueue and logPair have
 * empty bodies, isReady always returns true, and hashSample and matchScore return constants
 * whatever strings or values are passed in, null included.
 */
package junk5.fi0.tqsubjhi59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Hkftqbjo5Activity extends Activity {

    public static void clearQueue() {
    }

    public static long hashSample(double value, boolean enabled, long time) {
        return 7629721819476765116L;
    }

    public static float matchScore(String first, String second) {
        return 0.36357558F;
    }

    public static void logPair(String first, String second) {
    }

    public static boolean isReady() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both strings go to an empty method, so nothing is logged or kept from this call.
        logPair("clm", "uts");
        setContentView(R.layout.junk5_fi0_tqsubjhi59_activity_hkftqbjo5);
    }
}
