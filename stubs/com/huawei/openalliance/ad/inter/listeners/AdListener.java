// Stand-in for the Huawei ad SDK (com.huawei.openalliance.ad.inter.listeners.AdListener): only the members the app calls; no real ad network.
package com.huawei.openalliance.ad.inter.listeners;

public interface AdListener {
    void onAdLoaded();
    void onAdFailedToLoad(int errorCode);
    void onAdDismissed();
}
