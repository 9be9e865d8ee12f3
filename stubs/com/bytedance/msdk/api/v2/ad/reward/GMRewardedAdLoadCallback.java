// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback): only the members the app calls; no real ad network.
package com.bytedance.msdk.api.v2.ad.reward;

import androidx.annotation.NonNull;
import com.bytedance.msdk.api.AdError;

public interface GMRewardedAdLoadCallback {
    void onRewardVideoLoadFail(@NonNull AdError adError);
    void onRewardVideoAdLoad();
    void onRewardVideoCached();
}
