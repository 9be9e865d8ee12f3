package junk7.cc4.camshuir6;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Jayjyddtw2Activity extends Activity {


    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(0.47320485f, "jagdeegaxk", 1610127812, 0.014290851493953594D);

        setContentView(R.layout.junk7_cc4_camshuir6_activity_jayjyddtw2);
    }

    /**
     * Always returns false for any weight, key, count or threshold, including a null key, because
     * none of them is read.
     */
    public static boolean checkFlag(float weight, String key, int count, double threshold) {
        return false;
    }
    public static double computeWeight(int count, long timestamp, boolean enabled) {
        return 0.32630569196898196D;
    }

    public static void resetCounter(int count) {
    }
}
