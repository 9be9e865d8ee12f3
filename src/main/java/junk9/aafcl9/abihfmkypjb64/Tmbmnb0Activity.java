/*
 * Activity that calls renderBadge before setting one fixed layout; renderBadge, deriveSeed,
 * isExpired and getMaxItems each return a constant, so no value here depends on input or on
 * earlier calls.
 */
package junk9.aafcl9.abihfmkypjb64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Tmbmnb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renderBadge(1339678238, false, 0.9597288357330073, 272698356505082707L);
        setContentView(R.layout.junk9_aafcl9_abihfmkypjb64_activity_tmbmnb0);
    }

    public static long deriveSeed(float a, long q, int z) {
        return -9055444684590468147L;
    }

    /**
     * Returns false in every case, so callers see nothing as expired, even with null strings or a
     * negative a.
     */
    public static boolean isExpired(String o, String y, float l, long a) {
        return false;
    }

    public static int getMaxItems() {
        return 1089212875;
    }

    /**
     * All four arguments are ignored; the same string comes back for every call.
     */
    public static String renderBadge(int i, boolean n, double o, long k) {
        return "indmn";
    }
}
