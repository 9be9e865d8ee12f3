/*
 * Extends VideoCallback with one extra no-argument callback, onVideoShow.
 */
package ad.reward;

public interface VideoListener extends VideoCallback {

    void onVideoShow();


}
