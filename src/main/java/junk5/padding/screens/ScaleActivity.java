/*
 * Shows one layout after calling readScale and dropping the float it returns.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class ScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readScale();
        setContentView(R.layout.junk5_cy4_ubgjtgbbvh70_activity_fuopvby8);
    }

    /**
     * Returns the same literal for any count and flag; it is not called from onCreate.
     */
    public static String formatMessage(int count, boolean flag) {
        return "dmottrij";
    }

    public static float readScale() {
        return 0.15202987F;
    }
}
