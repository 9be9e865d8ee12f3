/*
 * Calls a helper with two fixed strings, a float and a flag, then loads its layout; that helper's
 * body is empty.
 */
package junk6.firc6.lyekuajf24;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Mhlvdgpjg0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refresh("kfjqqhny", "jbot", 0.66775376f, true);
        setContentView(R.layout.junk6_firc6_lyekuajf24_activity_mhlvdgpjg0);
    }

    /**
     * Does nothing with any of its arguments.
     */
    public static void refresh(String name, String name2, float weight, boolean flag) {
    }
}
