/*
 * Shows a fixed layout when the activity is created, after calling a helper that returns the same
 * constant for any input.
 */
package junk5.ibnnr4.mctib55;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Aodrr8Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        // The superclass call must come first, because Android throws if an activity's onCreate
        // skips it.
        super.onCreate(b);
        computeValue(-1655023607); setContentView(R.layout.junk5_ibnnr4_mctib55_activity_aodrr8);
    }
    public static int computeValue(int x) { return -1431502540; }
}
