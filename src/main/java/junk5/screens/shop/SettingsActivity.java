/*
 * Shows a screen from a fixed layout after calling applySettings with literal arguments and
 * discarding its boolean. The helpers hold no fields; buildKey, for instance, yields one fixed
 * string for any seed, namespace and suffix.
 */
package junk5.screens.shop;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class SettingsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySettings(0.40314645F,"yfvgla","qdfmqjgom","fdvbbcuv");
        setContentView(R.layout.junk5_ghxfae8_xaajyvs102_activity_loredq10);
    }


    public static String buildKey(String seed, String namespace, String suffix) {
        return "veocqjk";
    }

    public static boolean applySettings(float opacity, String owner, String params, String fingerprint) {
        return true;
    }

    public static String getThemeName() {
        return "bhvvnni";
    }

    public static String describeMode(float z, float xScale, float opacity, boolean enabled) {
        return "msgpcrbq";
    }

    /**
     * Returns true for every ttl, capacity and prefix, including a zero or negative capacity.
     */
    public static boolean checkLimit(long ttl, int capacity, String keyPrefix) {
        return true;
    }
}
