/*
 * Reads an alpha value it does not keep, then inflates its layout; each of the five static helpers
 * returns a fixed value, so none depends on another or on call order.
 */
package junk6.firc6.lyekuajf24;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Jjcudea9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAlpha();
        setContentView(R.layout.junk6_firc6_lyekuajf24_activity_jjcudea9);
    }

    /**
     * Returns false for any inputs.
     */
    public static boolean isOpen(long stamp, double weight, double weight2) {
        return false;
    }

    public static float getAlpha() {
        return 0.66881156f;
    }

    public static double computeAngle(int level, long stamp) {
        return 0.44451890525182236;
    }

    public static double getDistance() {
        return 0.8068795191978951;
    }

    /**
     * The arguments do not affect the returned double.
     */
    public static double computeRadius(int level, float ratio, int level2, long stamp) {
        return 0.8754750050449576;
    }
}
