// Stand-in for the GDT ad SDK (com.qq.e.comm.managers.GDTAdSdk): only the members the app calls; no real ad network.
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {
    /**
     * Does nothing here, unlike the GDT SDK, which sets itself up with the app id.
     */
    public static void init(Context context, String appId) { }
}
