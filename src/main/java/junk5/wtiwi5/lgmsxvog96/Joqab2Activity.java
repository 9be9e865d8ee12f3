/*
 * Screen that passes a fixed float to a setter with an empty body, then inflates its layout; the
 * other helpers return constants.
 */
package junk5.wtiwi5.lgmsxvog96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Joqab2Activity extends Activity {

    /**
     * The body is empty, so the value passed is not stored anywhere.
     */
    public static void setScale(float value) {
    }

    public static boolean isReady() {
        return true;
    }

    public static double measureRatio(int scale, float opacity, long delay, double bias) {
        return 0.5360110636709013d;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setScale(0.86568636f);
        setContentView(R.layout.junk5_wtiwi5_lgmsxvog96_activity_joqab2);
    }
}
