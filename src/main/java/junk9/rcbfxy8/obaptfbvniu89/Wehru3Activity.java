/*
 * Calls applyOffset, then sets the layout; both static helpers have empty bodies, so neither the
 * offset nor the metrics change anything.
 */
package junk9.rcbfxy8.obaptfbvniu89;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Wehru3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(true, -1998445589, 0.4365783711268435);
        setContentView(R.layout.junk9_rcbfxy8_obaptfbvniu89_activity_wehru3);
    }

    /**
     * seconds may be negative or NaN and offset any int, with no effect.
     */
    public static void applyOffset(boolean flag, int offset, double seconds) {
    }
    public static void updateMetrics(long baseline, float altitude, float parallax) {
    }
}
