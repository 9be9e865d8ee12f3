/*
 * Sets one layout after calling cursor, whose long result is discarded; cursor and mixFor return
 * constants, mixFor regardless of delta, anchor or either boolean.
 */
package junk9.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class CursorActivity extends Activity {

    public static double mixFor(long delta, float anchor, boolean active, boolean flag) {
        return 0.336508707043893;
    }
    public static long cursor() {
        return 3396180943294281084L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cursor();
        setContentView(R.layout.junk9_xn2_mmyftk51_activity_ovupayk3);
    }
}
