/*
 * Calls title and then sets one layout; title and opacity return constant values, and the string
 * from title is not stored.
 */
package junk9.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class TitleActivity extends Activity {

    public static String title() {
        return "jogngxn";
    }
    public static float opacity() {
        return 0.79688686F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title();
        setContentView(R.layout.junk9_xn2_mmyftk51_activity_ylgqv1);
    }
}
