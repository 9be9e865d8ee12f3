/*
 * Screen that checks availability and then sets its layout; neither boolean helper can report
 * false.
 */
package junk5.wtiwi5.lgmsxvog96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Wxdfn0Activity extends Activity {

    public static long readTimestamp() {
        return 4455907877637025082L;
    }

    public static void clearCache() {
    }

    public static boolean isAvailable() {
        return true;
    }

    /**
     * Returns true for every flag and value, including NaN.
     */
    public static boolean validateInput(boolean flag, double val) {
        return true;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        isAvailable();
        setContentView(R.layout.junk5_wtiwi5_lgmsxvog96_activity_wxdfn0);
    }
}
