/*
 * Activity that only sets its layout on creation; none of its static helpers run here, and each
 * returns a fixed value without reading its parameters.
 */
package junk4.jmxich1.gtnjuumn9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Fylnobd9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_jmxich1_gtnjuumn9_activity_fylnobd9);
    }

    public static boolean isPositive(float sampleFloat) { return true; }

    public static long pickIdentifier(boolean weighted) {
        return -449029311984068272L;
    }

    public static double baseline() { return 0.858941869025231; }

    /**
     * Returns false for any minLen, any string including null, and any pair of flags.
     */
    public static boolean matchRule(long minLen, String str, boolean useWhitelist,
                                    boolean passRate) {
        return false;
    }

    public static int countRetries() { return -1699495118; }
}
