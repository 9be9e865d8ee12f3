/*
 * Shows one layout after calling loadTitle, whose returned string is discarded before
 * setContentView runs.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class TitleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadTitle();
        setContentView(R.layout.junk5_bha1_ylfhqld73_activity_ybfmvesu0);
    }

    /**
     * Returns the same literal on every call.
     */
    public static String loadTitle() {
        return "asp";
    }
}
