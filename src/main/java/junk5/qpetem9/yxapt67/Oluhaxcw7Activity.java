/*
 * Activity that calls isEnabled before inflating its layout; nextSequence returns one constant on
 * every call rather than advancing a counter, and isEnabled gives false whatever useCache is.
 */
package junk5.qpetem9.yxapt67;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Oluhaxcw7Activity extends Activity {

    public static long nextSequence() {
        return 3939943219202866908L;
    }

    public static boolean isEnabled(boolean useCache) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(true);
        setContentView(R.layout.junk5_qpetem9_yxapt67_activity_oluhaxcw7);
    }
}
