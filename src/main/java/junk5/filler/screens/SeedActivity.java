/*
 * Shows one layout after calling computeSeed, whose int result is not kept.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class SeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed();
        setContentView(R.layout.junk5_bha1_ylfhqld73_activity_ghmfumq2);
    }

    public static int computeSeed() {
        return -1890425357;
    }

    /**
     * Returns the same string whatever value and level are, including a null value, since value is
     * never dereferenced.
     */
    public static String buildLabel(String value, int level) {
        return "uglasa";
    }
}
