/*
 * Activity that calls formatLabel and then shows one fixed layout; stampTime, getBaseRate,
 * deriveCode and formatLabel each return a constant, and no field carries state between them.
 */
package junk9.cimg8.egafuhinri50;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Vpiga6Activity extends Activity {
    /**
     * A null i is never read, and the stamp does not change with the current time.
     */
    public static long stampTime(double b, String i) {
        return 5773053742176512672L;
    }

    public static double getBaseRate() {
        return 0.11451020072536688;
    }

    public static long deriveCode(int d, String p, int x) {
        return -7835201725751981985L;
    }

    /**
     * The label is one fixed string, whatever s, n and k are.
     */
    public static String formatLabel(long s, double n, long k) {
        return "hymknsbr";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(1773827124308419581L, 0.1682912494560903, 2852683421119749511L);
        setContentView(R.layout.junk9_cimg8_egafuhinri50_activity_vpiga6);
    }
}
