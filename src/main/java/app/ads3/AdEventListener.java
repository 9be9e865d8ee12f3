/*
 * Adapts ad callback events: click, show and error are forwarded to static AdLoader methods along
 * with this listener, while the final response is handed to the SignInRewardActivity held since
 * construction through finishWithResult.
 */
package app.ads3;

import app.drama.mission.ui.SignInRewardActivity;

import ads.AdCallbacks;

import ads.AdLoader;

public final class AdEventListener implements AdCallbacks.AdResponseCallback {
    public final SignInRewardActivity interstitialAd;

    public AdEventListener(SignInRewardActivity interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdClicked() {
        AdLoader.onLoadSuccess(this);
    }

    @Override
    public void onAdShow() {
        AdLoader.onLoadStart(this);
    }

    @Override
    public void onError(int code, String message) {
        AdLoader.onLoadError(this, code, message);
    }


    @Override
    public final void onResponse(boolean success) {
        // The success flag passes through unchanged, so the activity decides what to do on both
        // outcomes.
        interstitialAd.finishWithResult(success);
    }
}
