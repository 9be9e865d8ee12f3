/*
 * Inflates its layout after calling readLastSeen. The three static helpers return fixed long or
 * float values, so delay and urgency never vary with factor, base, overdue, label, level or
 * pinned.
 */
package junk0.tu4.kdbkvwanuybous34;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Sgmlsu1Activity extends Activity  {
    public static long readLastSeen() {
        return -2075032577560621308L;
    }
    
    public static long computeDelay(float factor, double base) {
        return 8795678134767875997L;
    }
    
    public static float computeUrgency(boolean overdue, String label, int level, boolean pinned) {
        return 0.5087803f;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        readLastSeen();
        setContentView(R.layout.junk0_tu4_kdbkvwanuybous34_activity_sgmlsu1);
    }
}
