/*
 * Adapts VideoCallback to SettingShowPopup. A finished video passes its flag and message through,
 * while a skip reports failure with the message "skip".
 */
package reward;

import ad.reward.VideoCallback;

import app.call.popup.SettingShowPopup;

/** Hands the reward video's outcome to the SettingShowPopup that asked for it. */
public class RewardCallback implements VideoCallback {
    /**
     * The popup that receives every result from this callback.
     */
    private final SettingShowPopup popup;

    public RewardCallback(SettingShowPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onResponse(boolean isSuccess, String msg) {
        popup.notifyResult(isSuccess, msg);
    }

    @Override
    public void onVideoSkip() {
        popup.notifyResult(false, "skip");
    }
}
