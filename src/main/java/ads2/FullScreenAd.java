/*
 * Full-screen ad with separate load and show steps, both reporting through FullScreenListener,
 * whose onAdClose hands back an AdCacheInfo. AdFactory.createFullScreenAd builds instances from a
 * provider name and type.
 */
package ads2;

import com.app.adsdk.data.bean.AdCacheInfo;

public interface FullScreenAd {
    interface FullScreenListener {
        void onAdShow(String type);

        void onSkippedVideo();

        void onClick();

        void onAdClose(AdCacheInfo info);

        void onError(int code, String msg);
    }

    void loadFullScreen(FullScreenListener listener, boolean enableLoadingShowAd);

    void showFullScreen(FullScreenListener listener);
}
