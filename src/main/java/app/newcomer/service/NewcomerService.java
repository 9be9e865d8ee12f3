/*
 * Reacts to two alarm actions by restarting the check-in flow, then stops itself. Any other
 * action, or a null intent, only stops it.
 */
package app.newcomer.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.newcomer.checkin.NewcomerCheckInManager;

/**
 * 签到（NewcomerService_check_in）与新人奖励（NewcomerService_newcomer）闹钟到点后，重新拉取签到配置，
 * 由 NewcomerCheckInManager 决定打开哪个弹窗
 */
public class NewcomerService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        if ("NewcomerService_check_in".equals(action) || "NewcomerService_newcomer".equals(action)) {
            NewcomerCheckInManager.getInstance().restartCheckIn();
        }
        // stopSelf(startId) stops only if no newer start has arrived. START_NOT_STICKY keeps the
        // system from restarting the service after it is killed.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
