// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.v2.GMAdDislike): only the members the app calls; no real ad network.
package com.bytedance.msdk.api.v2;

public class GMAdDislike {
    private GMDislikeCallback callback;

    public void setDislikeCallback(GMDislikeCallback callback) { this.callback = callback; }

    public void showDislikeDialog() {
        // No dialog appears; only onShow fires.
        if (callback != null) callback.onShow();
    }
}
