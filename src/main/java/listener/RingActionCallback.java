/*
 * Offers the two choices for a ring: use the video, or open the settings.
 */
package listener;

public interface RingActionCallback {
    void onUseVideo();

    void onSetting();
}
