/*
 * Activity that calls acceptSample before inflating its layout; acceptSample and verifyPair answer
 * true for any input and the two string helpers return fixed text, with no state kept between
 * calls.
 */
package junk5.qri5.toibdniksipw43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Pumspelu5Activity extends Activity {

    public static boolean acceptSample(double ceiling, int anchor, float scale) {
        return true;
    }

    /**
     * Returns true even when primary and fallback are null or differ, since neither is read.
     */
    public static boolean verifyPair(boolean useCache, double tol, String primary, String fallback) {
        return true;
    }

    public static String tagOf(boolean useCache) {
        return "ays";
    }

    public static String describeMode() {
        return "agau";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        acceptSample(0.6263979935424313, 1554702149, 0.99595207F);
        setContentView(R.layout.junk5_qri5_toibdniksipw43_activity_pumspelu5);
    }
}
