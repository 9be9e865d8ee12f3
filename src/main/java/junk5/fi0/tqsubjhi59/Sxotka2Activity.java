/*
 * Sets up one screen by calling trimPrefix and then inflating its layout. trimPrefix and wrapLabel
 * return a fixed string without reading their text, isActive always gives false, and sumStamps
 * returns one long for any ratio, flag, label or time.
 */
package junk5.fi0.tqsubjhi59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Sxotka2Activity extends Activity {

    public static String trimPrefix(String text) {
        return "occ";
    }

    public static boolean isActive() {
        return false;
    }

    public static String wrapLabel(String text) {
        return "donhbiuncd";
    }

    public static long sumStamps(float ratio, boolean enabled, String label, long time) {
        return -900614158560915558L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The given text is never read, so passing a null or empty string here would return the
        // same string.
        trimPrefix("vhqdjbams");

        setContentView(R.layout.junk5_fi0_tqsubjhi59_activity_sxotka2);
    }
}
