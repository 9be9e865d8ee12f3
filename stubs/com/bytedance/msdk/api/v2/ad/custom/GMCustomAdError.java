// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError): only the members the app calls; no real ad network.
package com.bytedance.msdk.api.v2.ad.custom;

public class GMCustomAdError extends com.bytedance.msdk.api.AdError {
    public GMCustomAdError(int code, String message) {
        super(code, message);
    }
}
