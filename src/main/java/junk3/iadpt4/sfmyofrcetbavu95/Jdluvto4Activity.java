/*
 * Activity that inflates its layout and then calls formatTitle, discarding the string; the other
 * helpers return fixed values or, for refreshCache, do nothing, so no cache or seed state persists
 * between calls.
 */
package junk3.iadpt4.sfmyofrcetbavu95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Jdluvto4Activity extends Activity {

    /**
     * Any range yields the same long, and labelFor likewise ignores its seed, so chaining the two
     * always gives one fixed label.
     */
    public static long deriveSeed(float range) {
        return 6265519701292691249L;
    }

    public static String labelFor(long seed) {
        return "ncp";
    }

    public static String formatTitle(long size, String value) {
        return "ejgorr";
    }

    public static long currentOffset() {
        return -6462384598976721047L;
    }

    public static void refreshCache() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_iadpt4_sfmyofrcetbavu95_activity_jdluvto4);
        formatTitle(-8853627130729173642L, "vpqqx");
    }
}
