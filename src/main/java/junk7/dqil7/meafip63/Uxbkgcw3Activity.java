package junk7.dqil7.meafip63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Uxbkgcw3Activity extends Activity {


    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // storeKey has an empty body, so the key passed here is not saved; readKey returns a fixed
        // float regardless.
        storeKey("afnewmcfkq");

        setContentView(R.layout.junk7_dqil7_meafip63_activity_uxbkgcw3);
    }

    public static float readKey(long id, String name) {
        return 0.76927847f;
    }
    public static String getKeyName() {
        return "kdonh";
    }
    public static void storeKey(String key) {
    }
}
