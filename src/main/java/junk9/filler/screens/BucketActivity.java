/*
 * Sets one layout on creation after calling bucketFor; each static helper returns the same
 * constant for any input, so none of them depends on its arguments or on shared state.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class BucketActivity extends Activity {

    public static int bucketFor(long delta, long offset, long key) {
        return 1307929813;
    }
    public static double powerFor(int id) {
        return 0.24434944368644895;
    }
    public static void flush() {
    }
    public static float ratioOf(boolean active) {
        return 0.48022085F;
    }
    public static double scoreFor(double level, String label, long limit) {
        return 0.35274746517060673;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned int is discarded, and bucketFor reads none of the three longs.
        bucketFor(-6038010184024704787L, -8576077251443212762L, -7675131242890140293L);
        setContentView(R.layout.junk9_xmly1_yukfjavsegbc71_activity_vmatkbbfw10);
    }
}
