/*
 * Activity that calls evaluateFlags once and then inflates its layout; evaluateFlags returns false
 * for every combination of its boolean flags and for any label, null included.
 */
package junk5.qri5.toibdniksipw43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Txxjn2Activity extends Activity {

    public static boolean evaluateFlags(boolean strict, String label, boolean trim, boolean force) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        evaluateFlags(false, "fbkcbjnywt", false, false);
        setContentView(R.layout.junk5_qri5_toibdniksipw43_activity_txxjn2);
    }
}
