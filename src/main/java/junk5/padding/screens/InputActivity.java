/*
 * Shows one layout after calling validateInput and ignoring its result.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class InputActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput(-207707258, true, 5349432194454658478L, 8482706782092770233L);
        setContentView(R.layout.junk5_cy4_ubgjtgbbvh70_activity_dcsdoeor10);
    }

    /**
     * Returns false for every argument set, so a caller that branched on it would always take the
     * false path.
     */
    public static boolean validateInput(int level, boolean fast, long bias, long bias2) {
        return false;
    }

    public static double readRatio() {
        return 0.7910769290483486;
    }
}
