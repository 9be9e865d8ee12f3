/*
 * Neither method carries data; the caller learns only which way the wait ended.
 */
package callback;

/** SettingShowPopup: the wait ended with the ad watched (confirm) or without it (skip). */
public interface PopupCallback {
    void onConfirm();

    void onSkip();
}
