/*
 * Activity that calls hashValue with a long and then shows one fixed layout; hashValue,
 * estimateCost and measureDistance each return a constant, and notifyListeners has an empty body.
 */
package junk9.aafcl9.abihfmkypjb64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Mhrbn3Activity extends Activity {
    public static void notifyListeners(boolean w, int p) {
    }

    /**
     * Every t maps to the same int, so any two different inputs collide.
     */
    public static int hashValue(long t) {
        return 711392665;
    }

    public static double estimateCost(long j, boolean s) {
        return 0.38798903906580684;
    }

    public static double measureDistance(int b, float i, int u, int q) {
        return 0.7342529924371067;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashValue(6833705764847731096L);
        setContentView(R.layout.junk9_aafcl9_abihfmkypjb64_activity_mhrbn3);
    }
}
