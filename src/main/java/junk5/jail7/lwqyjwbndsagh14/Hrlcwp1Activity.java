/*
 * Calls a helper returning a fixed negative int, then inflates the activity's layout; the activity
 * keeps no state.
 */
package junk5.jail7.lwqyjwbndsagh14;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Hrlcwp1Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        startIndex();
        setContentView(R.layout.junk5_jail7_lwqyjwbndsagh14_activity_hrlcwp1);
    }
    public static int startIndex() { return -1971185435; }
}
