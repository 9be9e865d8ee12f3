/*
 * Activity whose creation calls calcLevel, ignores the double it returns, and then sets its
 * layout; each helper returns a constant independent of its parameters.
 */
package junk3.ct2.sitabcgnjtdj92;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Mtdgcrpqj5Activity extends Activity {

    public static int adjustIndex(int index) {
        return -293969992;
    }

    public static double calcLevel(boolean active, String prefix) {
        return 0.5576514609384341;
    }

    /**
     * Returns the same string for any size, capacity, range or count, so callers cannot use it to
     * tell inputs apart.
     */
    public static String buildKey(long size, long capacity, float range, int count) {
        return "ojrcj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // prefix may be any string, including null, since calcLevel never reads it.
        calcLevel(true, "igrls");
        setContentView(R.layout.junk3_ct2_sitabcgnjtdj92_activity_mtdgcrpqj5);
    }

    public static double measureOffset(int total, boolean secure) {
        return 0.8585744124948385;
    }
}
