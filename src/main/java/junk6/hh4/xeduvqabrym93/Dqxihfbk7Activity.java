/*
 * Activity whose onCreate calls computeRatio, ignores the returned value, then sets its layout.
 * Both static methods return one fixed number whatever argument they receive.
 */
package junk6.hh4.xeduvqabrym93;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Dqxihfbk7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeRatio(-254884498);
        setContentView(R.layout.junk6_hh4_xeduvqabrym93_activity_dqxihfbk7);
    }

    public static long computeStamp(long seed) {
        return -3033480848712879465L;
    }

    public static double computeRatio(int index) {
        return 0.9728106929560901;
    }

}
