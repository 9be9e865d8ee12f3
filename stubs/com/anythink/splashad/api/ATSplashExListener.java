// Stand-in for the TopOn ad SDK (com.anythink.splashad.api.ATSplashExListener): only the members the app calls; no real ad network.
package com.anythink.splashad.api;

import android.content.Context;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;

public interface ATSplashExListener {
    void onAdLoaded(boolean isTimeout);
    void onAdLoadTimeout();
    void onNoAdError(AdError adError);
    void onAdShow(ATAdInfo info);
    void onAdClick(ATAdInfo info);
    void onAdDismiss(ATAdInfo info, ATSplashAdExtraInfo extraInfo);
    void onDeeplinkCallback(ATAdInfo info, boolean isSuccess);
    void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo confirmInfo);
}
