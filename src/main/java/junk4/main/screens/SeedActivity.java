/*
 * Displays one layout after onCreate calls computeSeed, a static method with no inputs and no
 * state that returns the same int on each call.
 */
package junk4.main.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class SeedActivity extends Activity {
    public static int computeSeed() {
        return -2052206868;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed();
        setContentView(R.layout.junk4_ksm5_dopcou74_activity_algtqppf12);
    }
}
