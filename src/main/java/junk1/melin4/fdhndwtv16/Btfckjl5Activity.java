/*
 * Activity that shows one layout on creation; prepareState runs before the layout is set but has
 * an empty body, and the other two static helpers return fixed literals whatever arguments they
 * are given.
 */
package junk1.melin4.fdhndwtv16;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Btfckjl5Activity extends Activity {

		
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareState();
        setContentView(R.layout.junk1_melin4_fdhndwtv16_activity_btfckjl5);
    }

    public static String describeSample(double offsetCount, int mode, float mask, int width) {
        return "wxjhv";
    }
    public static long computeHash(String id) {
        return 6535297910376256698L;
    }
    public static void prepareState() {
    }
}
