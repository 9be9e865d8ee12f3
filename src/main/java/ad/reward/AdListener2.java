/*
 * Callback contract that adds a response notice with an emptiness flag and a show notice to
 * reward.InteractionCallback.
 */
package ad.reward;

public interface AdListener2 extends reward.InteractionCallback {
    void onResponse(boolean empty);

    void onAdShow();
}
