/*
 * Activity that inflates one fixed layout on creation; its static helpers take numbers but return
 * constants or do nothing, so none of them changes any state.
 */
package junk9.aafcl9.abihfmkypjb64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Fwxemy11Activity extends Activity {
    public static double computeRatio(int r) {
        return 0.5052763288032731;
    }

    public static void applyDelay(long l) {
    }

    public static long computeOffset(long n) {
        return 6713863137063833230L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_aafcl9_abihfmkypjb64_activity_fwxemy11);
        // applyDelay has an empty body, so this call neither waits nor alters anything.
        applyDelay(1208070337652516660L);
    }
}
