/*
 * Computes an edge value from a fixed stamp, discards it, and loads its layout; four of the five
 * static helpers return constants, one does nothing, and none holds state.
 */
package junk6.firc6.lyekuajf24;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Vyhrnmyi6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeEdge(6002960043278953038L);
        setContentView(R.layout.junk6_firc6_lyekuajf24_activity_vyhrnmyi6);
    }

    public static boolean isEmpty(double weight) {
        return false;
    }

    public static double computeEdge(long stamp) {
        return 0.18064987693590873;
    }

    public static boolean isWithin(float ratio, int level, int level2, long stamp) {
        return true;
    }

    public static double computeWeight(long stamp, String name) {
        return 0.9961457990875555;
    }

    /**
     * The body is empty, so calling it has no effect.
     */
    public static void flush() {
    }
}
