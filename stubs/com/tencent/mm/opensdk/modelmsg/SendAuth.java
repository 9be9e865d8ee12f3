package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/** Stand-in for the WeChat OpenSDK sign-in messages (the SDK does not run here): members the app calls. */
public final class SendAuth {

    private SendAuth() {
    }

    /** The sign-in reply; type 1. */
    public static class Resp extends BaseResp {

        public String code;

        @Override
        public int getType() {
            return 1;
        }
    }
}
