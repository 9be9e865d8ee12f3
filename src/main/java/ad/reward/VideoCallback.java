/*
 * Receives a success flag with a message through onResponse, and a separate skip notice.
 */
package ad.reward;

public interface VideoCallback {

    void onResponse(boolean isSuccess, String msg);

    void onVideoSkip();
}
