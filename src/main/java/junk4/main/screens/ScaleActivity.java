/*
 * Shows one layout after onCreate calls getScale. getOffset, getScale and computeMargin hold no
 * state; computeMargin returns the same float for any ratio, label, flag or level, and it never
 * reads the label, so a null label is accepted.
 */
package junk4.main.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class ScaleActivity extends Activity {
    public static long getOffset() {
        return -5274623192125718350L;
    }

    public static float computeMargin(float ratio, String label, boolean flag, int level) {
        return 0.14800811F;
    }

    public static float getScale() {
        return 0.4858551F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScale();
        setContentView(R.layout.junk4_ksm5_dopcou74_activity_webmruba0);
    }
}
