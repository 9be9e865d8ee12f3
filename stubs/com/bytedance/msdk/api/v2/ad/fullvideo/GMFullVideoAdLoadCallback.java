// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback): only the members the app calls; no real ad network.
package com.bytedance.msdk.api.v2.ad.fullvideo;

import com.bytedance.msdk.api.AdError;

public interface GMFullVideoAdLoadCallback {
    void onFullVideoLoadFail(AdError error);
    void onFullVideoAdLoad();
    void onFullVideoCached();
}
