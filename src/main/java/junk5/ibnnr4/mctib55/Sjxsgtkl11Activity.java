/*
 * Calls a key hash that returns the same int for every string, double and int, then sets the
 * layout; the seed mixer is likewise constant.
 */
package junk5.ibnnr4.mctib55;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Sjxsgtkl11Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        hashKey("gjmx", 0.8535173215262464, 389006161);
        setContentView(R.layout.junk5_ibnnr4_mctib55_activity_sjxsgtkl11);
    }
    public static long mixSeed(long x, boolean d) { return 3896836583760540742L; }
    public static int hashKey(String i, double u, int t) { return -760613549; }
}
