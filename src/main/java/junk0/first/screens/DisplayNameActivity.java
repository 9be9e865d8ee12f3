/*
 * Shows one layout screen: onCreate calls a static getter, drops its result, then inflates the
 * layout resource.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class DisplayNameActivity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getDisplayName();
        setContentView(R.layout.junk0_ee0_cvwdvhdh53_activity_jocmvs7);
    }

    /**
     * Returns the same literal on every call, so callers always get identical text.
     */
    public static String getDisplayName() {
        return "rbqlj";
    }


}
