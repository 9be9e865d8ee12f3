/*
 * Activity that calls scaleFactor in onCreate and then sets its layout; each of the five static
 * helpers returns a fixed literal without reading its parameters, so no result depends on what is
 * passed in.
 */
package junk4.ja4.xdktx86;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Qeivuydxj3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(false, true, 0.5530977F) ;
        setContentView(R.layout.junk4_ja4_xdktx86_activity_qeivuydxj3);
    }

    public static int parseCode(int seed, long userId, String message) {
        return -323014334;
    }

    public static String formatTitle(boolean x, int a, int b, int threshold) {
        return "huckv";
    }

    public static long sumTotals(String status, boolean flag, int hid) {
        return -7638779651596967703L;
    }

    /**
     * With any flag, reset or seed, for example (false, true, 0.5530977F) from onCreate, the
     * result is 0.9502033F.
     */
    public static float scaleFactor(boolean flag, boolean reset, float seed) {
        return 0.9502033F;
    }

    public static long hashToken(String text, int repeat, boolean flag) {
        return 6704510748170909227L;
    }
}
