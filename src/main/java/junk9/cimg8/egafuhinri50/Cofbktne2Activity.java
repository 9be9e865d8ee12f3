/*
 * Activity that calls scoreMatch with three strings and then shows one fixed layout; scoreMatch,
 * estimateRange and countItems each return a constant without reading any argument.
 */
package junk9.cimg8.egafuhinri50;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Cofbktne2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreMatch("lsw", "cjfgnc", "mwwfhc");
        setContentView(R.layout.junk9_cimg8_egafuhinri50_activity_cofbktne2);
    }

    /**
     * Since k, n and y are never read, ("a","a","a") and ("a","b","c") score the same.
     */
    public static double scoreMatch(String k, String n, String y) {
        return 0.1556457547031872;
    }

    public static double estimateRange(int s, String g, long l, long m) {
        return 0.2812474846228128;
    }

    /**
     * Returns the same negative count for every input.
     */
    public static int countItems(long n, float a, String u) {
        return -389053701;
    }
}
