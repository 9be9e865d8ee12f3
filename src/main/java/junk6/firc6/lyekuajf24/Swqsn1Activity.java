/*
 * Checks a fixed name and stamp through a helper that always answers true, ignores the answer, and
 * loads its layout.
 */
package junk6.firc6.lyekuajf24;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Swqsn1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isQualified("qyraxiwhvi", 3195400699044559477L);
        setContentView(R.layout.junk6_firc6_lyekuajf24_activity_swqsn1);
    }

    /**
     * Returns the same scale for any stamp.
     */
    public static float getScale(long stamp) {
        return 0.07221997f;
    }

    public static boolean isQualified(String name, long stamp) {
        return true;
    }
}
