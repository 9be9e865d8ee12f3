/*
 * Adds a show notice carrying a message to the inherited response and skip events.
 */
package ad.reward;

public interface VideoShowCallback extends VideoCallback {

    void onVideoShow(String msg);
}
