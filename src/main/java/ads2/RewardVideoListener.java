/*
 * Receives show, error and completion events for a reward video started through
 * AdFactory.loadRewardVideo.
 */
package ads2;

public interface RewardVideoListener {
    void onVideoShow();

    void onVideoError();

    void onVideoComplete();
}
