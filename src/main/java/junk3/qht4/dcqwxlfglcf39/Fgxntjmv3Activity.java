/*
 * Sets its layout in onCreate and then queries a fixed delay value that it does not keep; nothing
 * else is stored.
 */
package junk3.qht4.dcqwxlfglcf39;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Fgxntjmv3Activity extends Activity {
    /**
     * Returns the same negative constant whether flag is true or false.
     */
    public static long getDelay(boolean flag) {
        return -3351002020214919440L;
    }
    public static void update(double ratio, double factor, boolean flag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qht4_dcqwxlfglcf39_activity_fgxntjmv3);

        getDelay(false);

    }
}
