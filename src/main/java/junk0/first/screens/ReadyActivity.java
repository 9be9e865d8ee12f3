/*
 * Shows one layout screen: onCreate calls isReady, which returns true, and then inflates the
 * layout unconditionally.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class ReadyActivity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk0_ee0_cvwdvhdh53_activity_lbahfbeb1);
    }

    /**
     * No check is made, and the answer is true on every call.
     */
    public static boolean isReady() {
        return true;
    }


}
