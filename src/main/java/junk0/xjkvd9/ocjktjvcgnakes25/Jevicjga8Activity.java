/*
 * Displays a fixed layout as a screen; onCreate calls checksumOf first and discards its result.
 */
package junk0.xjkvd9.ocjktjvcgnakes25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Jevicjga8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checksumOf("jvkn", 0.32606418658111436, "rmj");
        setContentView(R.layout.junk0_xjkvd9_ocjktjvcgnakes25_activity_jevicjga8);
    }
    public static long computeBase(boolean enabled, long maxInterval, int startHour, boolean strict) {
        return -7882614130794175669L;
    }
    /**
     * Returns the same long for any title, amount and payload, so it does not vary with its input,
     * null strings included.
     */
    public static long checksumOf(String title, double amount, String payload) {
        return 4887586835984843911L;
    }
    public static float weightFactor(double amount, String name, boolean enabled, boolean visible) {
        return 0.07927865f;
    }
    public static float scoreOf(long timeoutMs, int level, boolean shown) {
        return 0.11983943f;
    }
    /**
     * Empty body: any arguments are accepted and nothing is dispatched or stored.
     */
    public static void dispatchEvent(float limit, String tag, int status, float delta) {
    }
}
