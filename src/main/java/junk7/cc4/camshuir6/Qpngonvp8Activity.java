package junk7.cc4.camshuir6;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Qpngonvp8Activity extends Activity {


    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashSeed(-1059169756887739576L);

        setContentView(R.layout.junk7_cc4_camshuir6_activity_qpngonvp8);
    }

    public static void applyLimits(long min, double low, long max, double high) {
    }
    /**
     * Returns one fixed long whatever the strings and index are, so null parts throw nothing and
     * every input maps to the same key.
     */
    public static long buildKey(String prefix, String name, int index, String suffix) {
        return -964122897025509560L;
    }
    public static void adjustLevel(boolean enabled, int level, double amount) {
    }
    public static float chooseGain(boolean boosted) {
        return 0.47399765f;
    }
    public static int hashSeed(long seed) {
        return -772950386;
    }

}
