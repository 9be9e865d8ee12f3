/*
 * Static entry points that forward SDK setup and config to the AdSdkManager singleton. Also sets
 * up the X5 web engine and checks whether the caller runs in the app's main process.
 */
package app.ads;

import android.app.ActivityManager;
import android.app.Application;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import codec.StringDecoder;

import ads2.AdRequest2;

import ads2.AdSettings;

import ads.mediation.AdSdkManager;

public class SdkInitializer {

    public static void initSdk(Application app, AdRequest2 adRequest) {
        AdSdkManager.getInstance().initSdk(app, adRequest);
    }

    public static void initSdkWithConfig(Application app, AdRequest2 adRequest, AdSettings config) {
        AdSdkManager.getInstance().start(app, adRequest, config);
    }

    public static void applyConfig(AdSettings config) {
        AdSdkManager.getInstance().subscribe(config);
    }

    public static void initX5Web(Application app) {
        HashMap<String, Object> map = new HashMap<>();
        // Two decoded TBS settings are switched on and passed to initTbsSettings before the X5
        // environment is initialised.
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        QbSdk.initTbsSettings(map);
        // Both callbacks are empty, so the result of the X5 initialisation is ignored.
        QbSdk.PreInitCallback callback = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean b) {
            }
        };
        QbSdk.initX5Environment(app, callback);
    }

    /**
     * Finds this pid among the running processes and compares its process name with the package
     * name, which names the main process by default. Returns false when the pid is not listed.
     */
    public static boolean isMainProcess(Application app) {
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) app.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (ActivityManager.RunningAppProcessInfo pi : manager.getRunningAppProcesses()) {
            if (pi.pid == pid) {
                return app.getApplicationInfo().packageName.equals(pi.processName);
            }
        }

        return false;
    }
}
