/*
 * Keeps no state: every broadcast it receives goes straight to the BatteryMonitor singleton, which
 * interprets the intent.
 */
package qlib.core.system.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.battery.BatteryMonitor;

/**
 * Receives the power broadcasts that BatteryMonitor registers it for and hands them to the monitor.
 */
public class QfqBatteryReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        BatteryMonitor.getInstance().handleIntent(intent);
    }
}
