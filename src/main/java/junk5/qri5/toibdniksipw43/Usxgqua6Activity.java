/*
 * Activity that inflates its layout and then calls normalizeTime; its five helpers keep no fields,
 * so isStale is always false and peekCounter returns the same int on every call.
 */
package junk5.qri5.toibdniksipw43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Usxgqua6Activity extends Activity {

    public static boolean isStale() {
        return false;
    }

    public static double estimateYield(int burst, int cap, long seed, float weight) {
        return 0.4324462742038494;
    }

    public static int peekCounter() {
        return -1779199829;
    }

    /**
     * Has an empty body, so nothing is written for any depth, strings or baseline.
     */
    public static void logPair(int depth, String primary, String secondary, int baseline) {
    }

    /**
     * Returns one constant for every alpha, negative values included.
     */
    public static double normalizeTime(long alpha) {
        return 0.8860783976104902;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_qri5_toibdniksipw43_activity_usxgqua6);
        normalizeTime(-8013910185601721310L);
    }
}
