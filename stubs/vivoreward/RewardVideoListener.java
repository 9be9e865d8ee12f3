// Stand-in for the vivo ad SDK, as the app imports it: only the members the app calls; no real ad network.
package vivoreward;

import vivorequest.AdFailure;

/**
 * The stub ad never raises onAdClick.
 */
public interface RewardVideoListener {
    void onAdReady();
    void onAdShow();
    void onAdClick();
    void onAdClose();
    void onRewardVerify();
    void onAdError(AdFailure failure);
}
