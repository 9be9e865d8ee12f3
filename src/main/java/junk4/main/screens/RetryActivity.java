/*
 * Displays a single layout once onCreate has called getRetryCount. The three static getters read
 * no fields and each return a fixed number, so repeated calls always give the same result.
 */
package junk4.main.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class RetryActivity extends Activity {
    public static long getTimeout() {
        return 8826006030281644348L;
    }

    public static int getLimit() {
        return 33455921;
    }

    public static int getRetryCount() {
        return -257499721;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRetryCount();
        setContentView(R.layout.junk4_ksm5_dopcou74_activity_hunjta3);
    }
}
