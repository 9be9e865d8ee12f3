// Stand-in for the ByteDance AppLog (analytics) entry class; only the members the app calls.
// Nothing is sent anywhere.
package com.bytedance.applog;

import android.content.Context;

public class AppLog {
    private static InitConfig config;

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
    }
}
