// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.TTFeedAd): only the members the app calls; no real ad network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

public class TTFeedAd extends TTNativeAd {
    public TTFeedAd(Context context) { super(context); }

    public interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);
        void onVideoError(int errorCode, int extraCode);
        void onVideoAdStartPlay(TTFeedAd ad);
        void onVideoAdPaused(TTFeedAd ad);
        void onVideoAdContinuePlay(TTFeedAd ad);
        void onProgressUpdate(long current, long duration);
        void onVideoAdComplete(TTFeedAd ad);
    }

    /**
     * The listener is dropped, so no video events ever arrive here, unlike the SDK.
     */
    public void setVideoAdListener(VideoAdListener l) { }
    public View getAdView() { return new View(context); }
}
