package junk7.dqil7.meafip63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Chbpqjxi13Activity extends Activity {


    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testFlag(0.6210817993756453D, false);

        setContentView(R.layout.junk7_dqil7_meafip63_activity_chbpqjxi13);
    }

    public static void clearFlag(double value) {
    }
    public static boolean testFlag(double value, boolean flag) {
        return true;
    }
    /**
     * Returns false for every text, value and count, null text included.
     */
    public static boolean matchFlag(String text, double value, int count) {
        return false;
    }
}
