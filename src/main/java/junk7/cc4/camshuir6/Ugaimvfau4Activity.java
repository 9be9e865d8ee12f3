package junk7.cc4.camshuir6;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ugaimvfau4Activity extends Activity {


    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleText();

        setContentView(R.layout.junk7_cc4_camshuir6_activity_ugaimvfau4);
    }

    public static double getRate() {
        return 0.2549221087299226D;
    }
    public static String getTitleText() {
        return "utydhna";
    }
    public static float scaleText(boolean bold, float size) {
        return 0.06244278f;
    }
    /**
     * Both flags and the factor are ignored, so all four combinations of repeat and reverse give
     * the same duration.
     */
    public static long pickDuration(boolean repeat, boolean reverse, double factor) {
        return 1957782950248036721L;
    }

}
