/*
 * Reports the user's choice in a ring setting step, or that it was dismissed without one.
 */
package listener;

public interface RingSettingCallback {
    void onUseDefault();

    void onRingSetting();

    void onDismissed();
}
