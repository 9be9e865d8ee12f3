/*
 * Displays one layout on creation; its four static helpers each return a fixed float or double and
 * read none of their parameters.
 */
package junk4.eiip0.djacvlovtyfu29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Jimdql0Activity extends Activity {

    public static float readThreshold() { return 0.1464076F; }
    public static double projectValue(long seed, float factor, int count, int index) { return 0.1627968184004016; }
    public static float mixLevel(long seed, boolean flag, boolean enabled, String label) { return 0.5211543F; }
    public static double scoreBias(long seed, boolean flag, boolean enabled, boolean other) { return 0.3641734947798826; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // projectValue returns 0.1627968184004016 even with a negative seed and count, so no
        // argument range needs checking before this call.
        projectValue(-4677351387037826323L, 0.45936388F, -1534697837, 2015161397);
        setContentView(R.layout.junk4_eiip0_djacvlovtyfu29_activity_jimdql0);
    }

}
