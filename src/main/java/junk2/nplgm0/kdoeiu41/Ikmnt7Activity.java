/*
 * Inflates one layout in onCreate, then calls refreshView, whose body is empty; the other helpers
 * return fixed values.
 */
package junk2.nplgm0.kdoeiu41;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ikmnt7Activity extends Activity {

    public static String colorName(float value) {
        return "aiurlnoj";
    }

    public static void refreshView(boolean force) {
    }

    /**
     * Returns the same count whether flag is true or false.
     */
    public static int countItems(boolean flag) {
        return 43759921;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_nplgm0_kdoeiu41_activity_ikmnt7);
         refreshView(false);
    }

}
