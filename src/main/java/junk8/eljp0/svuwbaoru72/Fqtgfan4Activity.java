/*
 * Shows a single screen: onCreate runs the base setup, calls a static helper that returns a fixed
 * int whatever its arguments, then inflates the screen's layout; no state is shared.
 */
package junk8.eljp0.svuwbaoru72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Fqtgfan4Activity extends Activity {
    public static int resolveLimit(boolean b, int a, long t, int fb) { return -1046802128; }
    public static int resolveOffset(int a, boolean e2, long t, long fb) { return -400499516; }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        resolveOffset(1563114342, true, -5887597364687185386L, 6988614155335798310L);
        setContentView(R.layout.junk8_eljp0_svuwbaoru72_activity_fqtgfan4);
    }
}
