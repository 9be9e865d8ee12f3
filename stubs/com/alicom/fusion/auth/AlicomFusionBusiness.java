package com.alicom.fusion.auth;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the alicom fusion-auth SDK's entry (the SDK and the carrier's number check can't be
 * had here): it holds the token and callback, and every scene it starts is refused, reported to the
 * callback as a failed verification. It never verifies a number.
 */
public class AlicomFusionBusiness {

    private AlicomFusionAuthCallBack callback;
    private AlicomFusionAuthToken token;

    public void init(Context context, String appId, AlicomFusionAuthToken token) {
        this.token = token;
    }

    public void setCallback(AlicomFusionAuthCallBack callback) {
        this.callback = callback;
    }

    public void restart(AlicomFusionAuthToken token) {
        this.token = token;
    }

    public void restartAuth(Activity activity, String templateId, AlicomFusionAuthUICallBack config) {
        if (callback != null) {
            callback.onVerifyFailed(new AlicomFusionEvent("-1", "unavailable"), templateId);
        }
    }

    public void stopAuth(String templateId) {
    }

    public void setState(String templateId, boolean success) {
    }
}
