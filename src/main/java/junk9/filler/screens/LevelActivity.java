/*
 * Calls levelFor and then sets one layout when created; all five static helpers return constants
 * that do not depend on their parameters, so results never vary between calls.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class LevelActivity extends Activity {

    public static boolean isActive() {
        return true;
    }
    public static int indexFor(int id, double level, int gate, long limit) {
        return -336645389;
    }
    public static double limitFor(String value, long code) {
        return 0.6210286504343414;
    }
    /**
     * Returns the same float for any label, null or empty included, because no parameter is read.
     */
    public static float volumeFor(float score, boolean active, boolean flag, String label) {
        return 0.58555627F;
    }
    public static float levelFor(long limit, double level) {
        return 0.079612434F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        levelFor(758050749163124998L, 0.5987017737852655);
        setContentView(R.layout.junk9_xmly1_yukfjavsegbc71_activity_tknupd0);
    }
}
