/*
 * Screen that only inflates its layout on creation; its three static helpers ignore their
 * arguments, and each returns a constant or nothing.
 */
package junk1.fec6.stdwuljn26;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ppnwogi2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_fec6_stdwuljn26_activity_ppnwogi2);
    }

   
    public static float computeWeight(String param1, boolean param2, long param3, float param4) { return 0.4097122F;} 
    public static void recordSample(long param1, String param2, double param3) { return;} 
    /**
     * Returns the same negative long for every input, so the result cannot tell callers apart.
     */
    public static long computeStamp(String param1, int param2, float param3) { return -6245307499317669514L;} 
}
