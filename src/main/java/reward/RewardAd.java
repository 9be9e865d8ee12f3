/*
 * A contract only: the ready check and the coin and cash updates are left to implementers.
 */
package reward;

/** The ad SDK's reward state: whether a reward ad is ready, and the user's coins and cash it shows. */
public interface RewardAd {

    boolean isReady();

    void updateCoin(int coin);

    void updateCash(double cash);
}
