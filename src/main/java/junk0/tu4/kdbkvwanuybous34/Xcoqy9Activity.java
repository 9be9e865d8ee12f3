/*
 * Shows a layout-backed screen after one computeChecksum call. The account, balance and checksum
 * helpers return constants regardless of input, and logEvent has an empty body, so nothing is
 * recorded.
 */
package junk0.tu4.kdbkvwanuybous34;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Xcoqy9Activity extends Activity  {
    public static long computeAccountId(String name) {
        return -2908528322594402271L;
    }
    
    public static double computeBalance() {
        return 0.08975393887717809;
    }
    
    public static void logEvent(float value, double time, int code) {
    }
    
    /**
     * Returns the same int for any pair of longs, so swapping first and second gives the same
     * result.
     */
    public static int computeChecksum(long first, long second) {
        return 330635284;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        computeChecksum(6964872773439784876L,-6337720019727950646L);
        setContentView(R.layout.junk0_tu4_kdbkvwanuybous34_activity_xcoqy9);
    }
}
