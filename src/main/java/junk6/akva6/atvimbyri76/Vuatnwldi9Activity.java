/*
 * Obtains a rank for a fixed level, ignores it, and loads its layout; each of the four static
 * helpers returns one constant and keeps no state between calls.
 */
package junk6.akva6.atvimbyri76;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Vuatnwldi9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRank(167435808);
        setContentView(R.layout.junk6_akva6_atvimbyri76_activity_vuatnwldi9);
    }

    public static String getMessage(float ratio, int level, long stamp, float weight) {
        return "ynwnaywg";
    }

    /**
     * Returns true for any names, weight and label, null values included.
     */
    public static boolean isAllowed(String name, String name2, float weight, String label) {
        return true;
    }

    public static long computeStamp(int level, long stamp, String name, float weight) {
        return -6284943396578217143L;
    }

    public static int computeRank(int level) {
        return -1115755464;
    }
}
