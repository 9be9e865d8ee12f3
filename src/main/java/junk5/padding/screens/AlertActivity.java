/*
 * Shows one layout after calling scheduleAlert, whose body is empty.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class AlertActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two longs and the double are literals and are not read, so this call changes no
        // state.
        scheduleAlert(6317629315854560216L, 6928349990654270254L, 0.21501873492427892);
        setContentView(R.layout.junk5_cy4_ubgjtgbbvh70_activity_wsunhjedx6);
    }

    public static void scheduleAlert(long amount, long weight, double factor) {
    }
}
