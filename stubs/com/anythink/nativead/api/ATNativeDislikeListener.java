// Stand-in for the TopOn ad SDK (com.anythink.nativead.api.ATNativeDislikeListener): only the members the app calls; no real ad network.
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public interface ATNativeDislikeListener {
    void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo info);
}
