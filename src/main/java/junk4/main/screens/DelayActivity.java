/*
 * Shows one layout: onCreate first calls applyDelay, whose body is empty, and then inflates the
 * view. The getters and computeFactor return fixed values, so isActive is true on every call and
 * computeFactor gives the same double for any index.
 */
package junk4.main.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class DelayActivity extends Activity {
    public static void applyDelay(long delay, float ratio, boolean flag) {
    }

    public static boolean isActive() {
        return true;
    }

    public static double computeFactor(int index) {
        return 0.7044249269421116;
    }

    public static double getScore() {
        return 0.2850844887538506;
    }

    public static long getTicket() {
        return 3595663026553938408L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelay(-4900115425235493826L, 0.536473F, true);
        setContentView(R.layout.junk4_ksm5_dopcou74_activity_qjyfc10);
    }
}
