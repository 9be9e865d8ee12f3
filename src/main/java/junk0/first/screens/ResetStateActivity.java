/*
 * Shows one layout screen: onCreate calls resetState with force set to false before inflating the
 * layout.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class ResetStateActivity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        resetState(false);
        setContentView(R.layout.junk0_ee0_cvwdvhdh53_activity_hvextt9);
    }

    /**
     * The body is empty, so the force flag makes no difference and nothing is reset.
     */
    public static void resetState(boolean force) {}


}
