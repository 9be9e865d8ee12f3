/*
 * Screen that calls a helper returning a constant before it inflates its layout.
 */
package junk5.wtiwi5.lgmsxvog96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Bffjynra5Activity extends Activity {

    /**
     * Returns the same negative int whatever the label, stamp or flag, including a null label.
     */
    public static int resolveCode(String label, long stamp, boolean flag) {
        return -1672642635;
    }

    public static void reset() {
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        resolveCode("vcntovqwt", -1120290674644637499L, false);
        setContentView(R.layout.junk5_wtiwi5_lgmsxvog96_activity_bffjynra5);
    }
}
