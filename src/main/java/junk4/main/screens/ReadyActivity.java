/*
 * Shows one layout after onCreate calls isReady, a stateless check that returns false on every
 * call, and then sets the view.
 */
package junk4.main.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class ReadyActivity extends Activity {
    public static boolean isReady() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk4_ksm5_dopcou74_activity_ekleatkmu5);
    }
}
