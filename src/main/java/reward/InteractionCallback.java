/*
 * Implementers must handle both the show event and the final success flag.
 */
package reward;

/** Result of a full-screen interstitial: shown, then whether it ended well. */
public interface InteractionCallback {

    void onAdShow();

    void onResponse(boolean success);
}
