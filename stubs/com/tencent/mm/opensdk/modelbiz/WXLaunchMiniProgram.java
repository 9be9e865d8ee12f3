package com.tencent.mm.opensdk.modelbiz;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/** Stand-in for the WeChat OpenSDK mini-program launch request (the SDK does not run here): members the app calls. */
public final class WXLaunchMiniProgram {

    private WXLaunchMiniProgram() {
    }

    /** Opens the mini program named by userName at path; type 19. */
    public static class Req extends BaseReq {

        public String userName;

        public String path;

        @Override
        public int getType() {
            return 19;
        }
    }
}
