/*
 * Shows one layout after calling isEnabled and dropping its answer. isEnabled returns false for
 * every combination of flag and enabled, so it never reports true.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class ToggleActivity extends Activity {
    public static boolean isEnabled(boolean flag, boolean enabled) {
        return false;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(false, true);
        setContentView(R.layout.junk7_nyvor1_ujkodtetrqjwx91_activity_vkofe5);
    }
}
