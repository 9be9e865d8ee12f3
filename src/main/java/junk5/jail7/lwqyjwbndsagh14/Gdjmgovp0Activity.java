/*
 * Sets a fixed layout on creation and does nothing else; its four static helpers keep no state and
 * each returns a single literal regardless of arguments.
 */
package junk5.jail7.lwqyjwbndsagh14;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Gdjmgovp0Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk5_jail7_lwqyjwbndsagh14_activity_gdjmgovp0);
    }
    public static float normalize(double m) { return 0.2126103f; }
    public static int pageLimit() { return 285272677; }
    public static String buildMessage(int x, float f, float e, String u) { return "sfyawuvqfu"; }
    public static int readCount() { return -1464349721; }
}
