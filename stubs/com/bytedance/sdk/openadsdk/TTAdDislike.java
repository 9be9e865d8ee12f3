// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.TTAdDislike): only the members the app calls; no real ad network.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();
        void onSelected(int position, String value, boolean enforce);
        void onCancel();
    }
}
