/*
 * Adds the loaded Pangle reward video to AdCallback's shared error method.
 */
package callback;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public interface RewardAdCallback extends AdCallback {

    void onRewardVideoAdLoad(TTRewardVideoAd ad);
}
