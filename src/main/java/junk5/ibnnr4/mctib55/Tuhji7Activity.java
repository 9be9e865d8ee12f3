/*
 * Calls an offset helper returning one fixed long for any input, then sets the layout; the title
 * helper returns a fixed string.
 */
package junk5.ibnnr4.mctib55;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Tuhji7Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        nextOffset(2004399281, 0.39202730264295016, true);
        setContentView(R.layout.junk5_ibnnr4_mctib55_activity_tuhji7);
    }
    public static String titleText() { return "cjcedtvym"; }
    public static long nextOffset(int q, double i, boolean v) { return 8971141054578167935L; }
}
