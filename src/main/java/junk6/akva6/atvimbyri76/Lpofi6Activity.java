/*
 * Shows its layout, then queries a visibility flag that is always false and is not acted on.
 */
package junk6.akva6.atvimbyri76;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Lpofi6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_akva6_atvimbyri76_activity_lpofi6);
        isVisible();
    }

    public static boolean isVisible() {
        return false;
    }

    /**
     * Returns the same opacity for any stamp.
     */
    public static float getOpacity(long stamp) {
        return 0.6322328f;
    }
}
