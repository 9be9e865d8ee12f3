/*
 * Displays a fixed layout as a screen after calling isSupported, which returns true
 * unconditionally; the other helpers return constants or, for recordPair, do nothing.
 */
package junk0.xjkvd9.ocjktjvcgnakes25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ruvrd7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSupported();
        setContentView(R.layout.junk0_xjkvd9_ocjktjvcgnakes25_activity_ruvrd7);
    }
    public static long computeDeadline(boolean enabled, String name, long maxInterval) {
        return 7108714358945246565L;
    }
    public static String nameOfCode(int remainingMs) {
        return "qguj";
    }
    /**
     * Stores nothing: both values are ignored.
     */
    public static void recordPair(long token, long timeoutMs) {
    }
    public static boolean isSupported() {
        return true;
    }
}
