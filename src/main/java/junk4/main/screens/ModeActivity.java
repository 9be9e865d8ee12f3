/*
 * Shows one layout screen; onCreate first calls resolveMode, which returns the same int for any
 * level and flags, and isVisible always returns true.
 */
package junk4.main.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class ModeActivity extends Activity {
    public static boolean isVisible() {
        return true;
    }

    public static int resolveMode(int level, boolean flag, boolean _unused) {
        return 1473978989;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveMode(-1687682419, false, false);
        setContentView(R.layout.junk4_ksm5_dopcou74_activity_qeqhuc6);
    }
}
