// Stand-in for the Huawei ad SDK (com.huawei.openalliance.ad.inter.HiAd): only the members the app calls; no real ad network.
package com.huawei.openalliance.ad.inter;

import android.content.Context;

public final class HiAd implements IHiAd {
    private static final HiAd INSTANCE = new HiAd();

    public static IHiAd getInstance(Context context) { return INSTANCE; }

    /**
     * These setters do nothing here, unlike the SDK's.
     */
    public void enableUserInfo(boolean enable) { }
    public void initLog(boolean enable, int level) { }
    public void setAppActivateStyle(int style) { }
    public void setAppInstalledNotify(boolean notify) { }
}
