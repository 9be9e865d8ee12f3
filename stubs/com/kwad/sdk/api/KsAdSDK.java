// Stand-in for the Kuaishou SDK entry class; only the members the app calls (init by the ad layer,
// the content load manager by the drama screens).
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    private static Context context;
    private static final KsLoadManager LOAD_MANAGER = (scene, param) -> new KsTubePage(scene, param);

    public static boolean init(Context ctx, SdkConfig config) {
        context = ctx.getApplicationContext();
        return true;
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }

    static Context getContext() {
        return context;
    }
}
