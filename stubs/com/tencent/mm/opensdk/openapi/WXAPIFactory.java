package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * Stand-in for the WeChat OpenSDK factory (the SDK does not run here; the real one fails Java 17's
 * verifier). The API it gives sees no WeChat app: registering and sending fail and no intent
 * carries a reply, so sign-in stays unauthorised and payment unpaid.
 */
public final class WXAPIFactory {

    private WXAPIFactory() {
    }

    /**
     * The context and appId are dropped, and every method returns false without looking at its
     * arguments.
     */
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return false;
            }

            @Override
            public boolean isWXAppInstalled() {
                return false;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                return false;
            }
        };
    }
}
