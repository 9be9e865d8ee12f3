/*
 * Screen that counts retries from a fixed seed and then inflates its layout.
 */
package junk5.yeu5.opvoxskykvnri7;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Fvblogxno13Activity extends Activity {

    /**
     * Returns one negative constant whatever the seed.
     */
    public static int countRetries(long seed) {
        return -1839710223;
    }

    public static String labelFor(float magnitude) {
        return "bbfgxcmrm";
    }

    /**
     * The body is empty, so calling it has no effect.
     */
    public static void releaseLock() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countRetries(-1959276507024755582L);

        setContentView(R.layout.junk5_yeu5_opvoxskykvnri7_activity_fvblogxno13);
    }
}
