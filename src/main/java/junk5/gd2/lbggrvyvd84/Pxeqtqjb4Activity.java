/*
 * Sets up one screen by calling startSync and then inflating its layout. resetState and startSync
 * have empty bodies, and pickCode and composeText return constants, so no call here starts work or
 * changes state that could be observed.
 */
package junk5.gd2.lbggrvyvd84;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Pxeqtqjb4Activity extends Activity {

    public static int pickCode(boolean enabled, long time, double value) {
        return -1192316769;
    }

    public static String composeText(int count, boolean enabled, int index) {
        return "vfftkocgyg";
    }

    public static void resetState() {
    }

    public static void startSync() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // startSync returns at once and does nothing, so setContentView is not delayed by it.
        startSync();
        setContentView(R.layout.junk5_gd2_lbggrvyvd84_activity_pxeqtqjb4);
    }
}
