/*
 * Activity that passes a start and end value to logRange in onCreate before setting its layout.
 * logRange does nothing, and the other static methods each return one constant regardless of their
 * arguments.
 */
package junk6.hh4.xeduvqabrym93;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Fnudvspsf12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logRange(4650830988606540445L, 7796209014772094854L);
        setContentView(R.layout.junk6_hh4_xeduvqabrym93_activity_fnudvspsf12);
    }

    public static String buildKey(float first, double second) {
        return "jixy";
    }

    public static long computeOffset(long value) {
        return 8266733964748755565L;
    }

    public static double computeWeight(int n, float level) {
        return 0.6344959138762823;
    }

    /**
     * Returns the same float for any limit, including NaN or infinity.
     */
    public static float scaleValue(double limit) {
        return 0.52102137F;
    }

    public static void logRange(long start, long end) {
        // Nothing to do.
    }

}
