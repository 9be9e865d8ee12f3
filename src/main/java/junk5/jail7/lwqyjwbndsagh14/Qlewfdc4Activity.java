/*
 * Calls a rank selector that returns the same int for any strings, float and flag, then sets the
 * activity's layout.
 */
package junk5.jail7.lwqyjwbndsagh14;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Qlewfdc4Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        selectRank("utmdmrtwn", 0.25309795f, true, "ydermresdx");
        setContentView(R.layout.junk5_jail7_lwqyjwbndsagh14_activity_qlewfdc4);
    }
    public static int selectRank(String z, float k, boolean w, String e) { return -361707214; }
}
