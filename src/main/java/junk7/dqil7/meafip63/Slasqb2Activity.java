package junk7.dqil7.meafip63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Slasqb2Activity extends Activity {


    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tuneScore(-8796774569679523223L, 0.5366542f, true, 0.38647246f);

        setContentView(R.layout.junk7_dqil7_meafip63_activity_slasqb2);
    }

    public static double tuneScore(long seed, float weight, boolean enabled, float bias) {
        return 0.13928571769756037D;
    }
    /**
     * Ascending and descending requests give the same int.
     */
    public static int rankScore(boolean descending) {
        return 451379170;
    }
    public static int joinScore(String first, String second, float weight) {
        return 1914086570;
    }
    public static void reinitScore() {
    }
}
