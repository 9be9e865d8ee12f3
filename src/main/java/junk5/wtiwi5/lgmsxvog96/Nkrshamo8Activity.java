/*
 * Screen that calls one key-building helper and then sets its layout; every helper here returns a
 * fixed constant and reads none of its arguments.
 */
package junk5.wtiwi5.lgmsxvog96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Nkrshamo8Activity extends Activity {

    public static double measureWeight(String item, boolean enabled, double yield, long stamp) {
        return 0.021977665349201758d;
    }

    /**
     * Returns the same string for any stamp, batch flag or count, so the call in onCreate gets
     * that string too.
     */
    public static String buildKey(long stamp, boolean batch, int count) {
        return "qpswr";
    }

    public static float scaleValue(long input, float ratio) {
        return 0.36420375f;
    }

    public static int countItems(String item, float delta, long offset) {
        return 1718859855;
    }

    public static String describeState(boolean form, long metric) {
        return "dxmixqyt";
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        buildKey(7817139184508531079L, true, -1489012167);
        setContentView(R.layout.junk5_wtiwi5_lgmsxvog96_activity_nkrshamo8);
    }
}
