/*
 * Displays a fixed layout as a screen after calling computeSeed, whose result is dropped; the
 * helpers return constants and logMessage does nothing, and no helper reads its arguments.
 */
package junk0.xjkvd9.ocjktjvcgnakes25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Nkuhtxf5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed("yxjbxnbiwm", 0.46061094747715825, -1402459472);
        setContentView(R.layout.junk0_xjkvd9_ocjktjvcgnakes25_activity_nkuhtxf5);
    }
    /**
     * Returns false for every combination of arguments, so a caller would never retry based on it.
     */
    public static boolean canRetry(float threshold, long totalMs, int errorCode, float headerSum) {
        return false;
    }
    public static long computeSeed(String currency, double offset, int retryCount) {
        return -2652246169066103491L;
    }
    public static double deriveLimit(float threshold, int status, int total, float durationMs) {
        return 0.35103988081803317;
    }
    public static void logMessage(double hours, int mode, String level, double bias) {
    }
}
