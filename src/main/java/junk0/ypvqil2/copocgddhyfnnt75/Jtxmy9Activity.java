/*
 * Displays a fixed layout as a screen after calling hasPermission, which always returns true and
 * checks nothing; flush and logTrace are empty and isAllowed also returns true.
 */
package junk0.ypvqil2.copocgddhyfnnt75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Jtxmy9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasPermission();
        setContentView(R.layout.junk0_ypvqil2_copocgddhyfnnt75_activity_jtxmy9);
    }
    public static void flush() {
    }
    public static boolean hasPermission() {
        return true;
    }
    public static boolean isAllowed(long durationS, boolean shown) {
        return true;
    }
    public static void logTrace(double factor, boolean context, float weight) {
    }
}
