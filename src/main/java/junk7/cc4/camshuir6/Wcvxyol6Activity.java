package junk7.cc4.camshuir6;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Wcvxyol6Activity extends Activity {


    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shiftOffset(0.47028202f, 8116854658987749559L, 1255221068, false);

        setContentView(R.layout.junk7_cc4_camshuir6_activity_wcvxyol6);
    }

    public static long encodeOffset(boolean signed, double offset, long base, String label) {
        return -7840535819155883839L;
    }
    /**
     * Returns the same double whether strict is set or not, and for equal, different or null
     * strings alike.
     */
    public static double compareOffset(boolean strict, String first, String second) {
        return 0.0019485123906932689D;
    }
    public static void shiftOffset(float amount, long base, int steps, boolean wrap) {
    }
}
