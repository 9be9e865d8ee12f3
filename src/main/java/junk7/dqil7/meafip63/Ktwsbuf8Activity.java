package junk7.dqil7.meafip63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ktwsbuf8Activity extends Activity {


    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEmptyText("hrhlspdvs");

        setContentView(R.layout.junk7_dqil7_meafip63_activity_ktwsbuf8);
    }

    public static boolean isEmptyText(String text) {
        return false;
    }
    /**
     * The limit is not compared with start, so any pair gives the same int.
     */
    public static int countItems(int start, long limit) {
        return 2143156411;
    }
    public static int scoreItems(boolean enabled, float weight, String label, long timestamp) {
        return -1354059042;
    }
}
