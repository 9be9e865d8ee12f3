// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.v2.ad.GMBaseAd): only the members the app calls; no real ad network.
package com.bytedance.msdk.api.v2.ad;

public class GMBaseAd extends com.bytedance.msdk.api.base.TTLoadBase {
    public GMBaseAd(String adUnitId) {
        super(adUnitId);
    }
}
