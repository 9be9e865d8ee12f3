// Stand-in for the TopOn ad SDK (com.anythink.interstitial.api.ATInterstitialExListener): only the members the app calls; no real ad network.
package com.anythink.interstitial.api;

import android.content.Context;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;

public interface ATInterstitialExListener {
    void onInterstitialAdLoaded();
    void onInterstitialAdLoadFail(AdError adError);
    void onInterstitialAdClicked(ATAdInfo info);
    void onInterstitialAdShow(ATAdInfo info);
    void onInterstitialAdClose(ATAdInfo info);
    void onInterstitialAdVideoStart(ATAdInfo info);
    void onInterstitialAdVideoEnd(ATAdInfo info);
    void onInterstitialAdVideoError(AdError adError);
    void onDeeplinkCallback(ATAdInfo info, boolean isSuccess);
    void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo confirmInfo);
}
