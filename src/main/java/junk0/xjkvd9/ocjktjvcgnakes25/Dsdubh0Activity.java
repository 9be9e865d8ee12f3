/*
 * Displays a fixed layout as a screen, then calls labelFor, which returns the same string for any
 * duration; the returned value is discarded.
 */
package junk0.xjkvd9.ocjktjvcgnakes25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Dsdubh0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xjkvd9_ocjktjvcgnakes25_activity_dsdubh0);
        labelFor(-894867077906910308L);
    }
    public static String labelFor(long durationMs) {
        return "wbvqt";
    }
}
