/*
 * Activity that calls checkAccess and then shows one fixed layout; the remaining static helpers
 * return constants or, for reloadCache, do nothing, and they share no fields.
 */
package junk9.aafcl9.abihfmkypjb64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Tyrirtr8Activity extends Activity {

    public static float getDiscountRate() {
        return 0.85231304f;
    }

    public static void reloadCache() {
    }

    public static long getDeadline() {
        return -6100870962100787069L;
    }

    /**
     * Returns true for every i and k, including a null i, and k false as passed from onCreate.
     */
    public static boolean checkAccess(String i, boolean k) {
        return true;
    }

    /**
     * The index is a fixed negative int, not derived from q, n or z.
     */
    public static int pickIndex(boolean q, float n, String z) {
        return -334558315;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkAccess("ollfvc", false);
        setContentView(R.layout.junk9_aafcl9_abihfmkypjb64_activity_tyrirtr8);
    }
}
