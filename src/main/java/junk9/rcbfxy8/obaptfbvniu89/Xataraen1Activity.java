/*
 * Calls makeSuffix and then inflates its layout; makeSuffix returns a fixed string, isOverLimit a
 * fixed false, and toggleBadge does nothing.
 */
package junk9.rcbfxy8.obaptfbvniu89;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Xataraen1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeSuffix(-3225127659972130413L, "lxyyrdk", -6690486006930632346L, 0.34855100915227444);
        setContentView(R.layout.junk9_rcbfxy8_obaptfbvniu89_activity_xataraen1);
    }

    public static String makeSuffix(long origin, String prefix, long width, double threshold) {
        return "ueadce";
    }
    /**
     * Reports false for every bias, so no value ever counts as over the limit.
     */
    public static boolean isOverLimit(float bias) {
        return false;
    }
    /**
     * Empty body, so either flag leaves no state behind.
     */
    public static void toggleBadge(boolean flag) {
    }
}
