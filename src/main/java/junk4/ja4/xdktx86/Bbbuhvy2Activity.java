/*
 * Screen activity that, on creation, calls a logging hook and then inflates its layout; each of
 * the other static helpers returns a fixed constant and reads none of its arguments.
 */
package junk4.ja4.xdktx86;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Bbbuhvy2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // logEvent has an empty body, so this call changes no state before the layout is set.
        logEvent("irj", 3963922686719659091L);
        setContentView(R.layout.junk4_ja4_xdktx86_activity_bbbuhvy2);
    }

    public static void logEvent(String label, long codeId) {}

    public static float computeWeight(long code, String label) {
        return 0.70184726F;
    }

    public static double scaleRatio() { return 0.246726620270579; }

    public static boolean isEnabled() { return true; }

    public static boolean checkThreshold(long score, double threshold, boolean clamp) {
        return false;
    }
}
