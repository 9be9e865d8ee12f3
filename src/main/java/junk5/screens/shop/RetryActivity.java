/*
 * Shows a screen from a fixed layout after calling getRetryCount and dropping the count. None of
 * the helpers keeps state between calls, and computeDelay returns the same value whether
 * exponential is true or false, and for any jitter or base.
 */
package junk5.screens.shop;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class RetryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRetryCount();
        setContentView(R.layout.junk5_ghxfae8_xaajyvs102_activity_gmughi1);
    }


    public static String getToken(boolean refresh, int skew, int ttl) {
        return "ltcwxas";
    }

    public static int getRetryCount() {
        return 404716972;
    }

    public static long computeDelay(boolean exponential, float jitter, double base) {
        return -4404047719855646170L;
    }

    public static String formatLabel(int drawableResId) {
        return "ieddkfu";
    }
}
