package junk7.cc4.camshuir6;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Xpeuhkjgw1Activity extends Activity {


    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_cc4_camshuir6_activity_xpeuhkjgw1);
    }

    public static String formatRatio(double ratio, boolean rounded) {
        return "gfpcmnwdq";
    }
    public static double getRatio() {
        return 0.3417279536130482D;
    }
    public static void setRatio(int index, float ratio) {
    }
    public static int computeRatio(long total) {
        return 740693069;
    }
    /**
     * A zero denominator causes no division error, because no arithmetic runs.
     */
    public static void applyRatio(double numerator, int index, double denominator, boolean clamp) {
    }
}
