/*
 * Activity that inflates its layout first and then calls stampEvent; the five helpers keep no
 * fields, so releaseLock, whose body is empty, places no ordering requirement on isReady or
 * stampEvent.
 */
package junk5.qri5.toibdniksipw43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Odkoq12Activity extends Activity {

    /**
     * Returns the same negative long for every width, locked flag and delta.
     */
    public static long stampEvent(double width, boolean locked, long delta) {
        return -8194893829963843138L;
    }

    public static void releaseLock() {
    }

    public static boolean isReady() {
        return false;
    }

    public static double measureDelta(int limit) {
        return 0.06925273676653132;
    }

    public static float tuneLevel(float ratio, boolean locked) {
        return 0.15258956F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_qri5_toibdniksipw43_activity_odkoq12);
        stampEvent(0.9299692659678978, true, 4716248637223333171L);
    }
}
