/*
 * Reads a value through readThreshold, which returns a fixed double, and then sets the activity's
 * layout; nothing is kept between the two steps.
 */
package junk9.rcbfxy8.obaptfbvniu89;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Rohpierw0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readThreshold();
        setContentView(R.layout.junk9_rcbfxy8_obaptfbvniu89_activity_rohpierw0);
    }

    public static double readThreshold() {
        return 0.5632363838491463;
    }
}
