package junk7.dqil7.meafip63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Injehw1Activity extends Activity {


    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeInput(-496166309, 0.6864887f, 5875320761683820467L);

        setContentView(R.layout.junk7_dqil7_meafip63_activity_injehw1);
    }

    public static boolean verifyInput(int value, boolean strict, float tolerance) {
        return false;
    }
    public static void storeInput(int index, float value, long timestamp) {
    }
    /**
     * Neither the value nor the salt is read, so any input, including a null salt, gives the same
     * long.
     */
    public static long hashInput(double value, String salt) {
        return -3053435911232350852L;
    }
    public static String labelInput(String text, float size) {
        return "gkkytaiyo";
    }
    public static float getInputWeight() {
        return 0.48045498f;
    }
}
