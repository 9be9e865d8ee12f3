/*
 * Displays a fixed layout as a screen and then calls register, whose body is empty; isActive
 * returns false and reset does nothing, so no call order matters.
 */
package junk0.xjkvd9.ocjktjvcgnakes25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Imqcu1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xjkvd9_ocjktjvcgnakes25_activity_imqcu1);
        register(0.9094928694266187, -737061769360214574L, "jnd");
    }
    public static boolean isActive() {
        return false;
    }
    public static void reset() {
    }
    public static void register(double count, long expiryMs, String tag) {
    }
}
