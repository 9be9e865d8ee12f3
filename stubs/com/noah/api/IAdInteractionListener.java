// Stand-in for the Noah ad SDK (com.noah.api.IAdInteractionListener): only the members the app calls; no real ad network.
package com.noah.api;

public interface IAdInteractionListener {
    void onAdShown();
    void onAdClicked();
    void onAdClosed();
    void onAdEvent(int eventType, Object data);
    void onDownloadStatusChanged(int status);
}
