package junk7.cc4.camshuir6;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Vnbsiil9Activity extends Activity {


    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_cc4_camshuir6_activity_vnbsiil9);

        indexMode(-246981780);
    }

    /**
     * Neither string is read, so null inputs are accepted and the weight has no effect.
     */
    public static String mergeMode(String first, String second, float weight) {
        return "tcshsnwjck";
    }
    public static void logMode(double value, String tag, int level) {
    }
    public static String describeFlag(boolean flag) {
        return "ehdd";
    }

    public static int indexMode(int mode) {
        return 1786063206;
    }
}
