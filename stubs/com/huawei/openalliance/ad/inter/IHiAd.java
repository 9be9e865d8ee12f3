// Stand-in for the Huawei ad SDK (com.huawei.openalliance.ad.inter.IHiAd): only the members the app calls; no real ad network.
package com.huawei.openalliance.ad.inter;

public interface IHiAd {
    void enableUserInfo(boolean enable);
    void initLog(boolean enable, int level);
    void setAppActivateStyle(int style);
    void setAppInstalledNotify(boolean notify);
}
