// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.v2.GMDislikeCallback): only the members the app calls; no real ad network.
package com.bytedance.msdk.api.v2;

public interface GMDislikeCallback {
    void onSelected(int position, String value);
    void onCancel();
    void onRefuse();
    void onShow();
}
