/*
 * Displays a fixed layout as a screen; onCreate calls mixValues and drops its result, and none of
 * the static helpers read their parameters.
 */
package junk0.xjkvd9.ocjktjvcgnakes25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Rjlqc6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixValues("bmp", "tcqg", 3003225607812903422L, 4062097682866369757L);
        setContentView(R.layout.junk0_xjkvd9_ocjktjvcgnakes25_activity_rjlqc6);
    }
    public static boolean isVisible() {
        return false;
    }
    /**
     * Despite taking two strings and two longs, returns one constant, so passing null keys causes
     * no exception here.
     */
    public static long mixValues(String key, String weight, long timeout, long price) {
        return 949077090267262726L;
    }
    public static long pickStamp(float durationS, int enabled, boolean maxInterval, double limit) {
        return 2818218055048749094L;
    }
    public static long baseDelay(boolean enabled) {
        return 186766945602474196L;
    }
    public static String tagFor(boolean scale, boolean unitPrice) {
        return "oxb";
    }
}
