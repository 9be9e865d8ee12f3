/*
 * Displays a fixed layout as a screen, then calls isReady, which always returns false; the result
 * is dropped, so the screen does not depend on it.
 */
package junk0.xjkvd9.ocjktjvcgnakes25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Cddrje2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xjkvd9_ocjktjvcgnakes25_activity_cddrje2);
        isReady();
    }
    public static boolean isReady() {
        return false;
    }
}
