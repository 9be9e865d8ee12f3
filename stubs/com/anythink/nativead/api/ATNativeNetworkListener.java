// Stand-in for the TopOn ad SDK (com.anythink.nativead.api.ATNativeNetworkListener): only the members the app calls; no real ad network.
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

public interface ATNativeNetworkListener {
    void onNativeAdLoaded();
    void onNativeAdLoadFail(AdError adError);
}
