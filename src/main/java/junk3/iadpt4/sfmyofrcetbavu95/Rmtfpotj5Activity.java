/*
 * Activity that calls describeState during creation, drops the string and then shows its layout;
 * each of its five helpers returns a fixed value without reading its arguments.
 */
package junk3.iadpt4.sfmyofrcetbavu95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Rmtfpotj5Activity extends Activity {

    /**
     * Every count and name, null included, give the same long, so the result carries no
     * information about the inputs.
     */
    public static long hashToken(long count, String name) {
        return -3485782060599770376L;
    }

    public static long seedFromValue(double threshold) {
        return 7609158376363829191L;
    }

    public static String describeState(double capacity, boolean limit) {
        return "viwvmav";
    }

    public static int countRetries() {
        return 1164813587;
    }

    public static float measureSpan(String label, long offset, long threshold) {
        return 0.66935885F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Neither the capacity nor the limit flag changes the returned string.
        describeState(0.31966304294331205,
false);
        setContentView(R.layout.junk3_iadpt4_sfmyofrcetbavu95_activity_rmtfpotj5);
    }
}
