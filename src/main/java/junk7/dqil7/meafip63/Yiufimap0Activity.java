package junk7.dqil7.meafip63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Yiufimap0Activity extends Activity {


    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_dqil7_meafip63_activity_yiufimap0);
    }

    /**
     * Returns true even when min exceeds max, since neither bound is read.
     */
    public static boolean validateRange(float min, double max) {
        return true;
    }
    public static boolean matchRange(String name, double value, boolean inclusive) {
        return false;
    }
    public static void notifyRange(long timestamp, boolean started, boolean finished, double progress) {
    }
    public static long windowRange(float size, int count) {
        return 6288912531012160169L;
    }
}
