/*
 * Feed-style native ad: a caller starts loading with either loadAd overload and hears back on
 * NativeAdListener. Besides load success and failure, the listener carries later show, video-skip,
 * click, install, download-finished and reward-verify events. AdFactory builds instances through
 * createNativeAd or createNativeAdWithId.
 */
package ads2;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface NativeAd2 {
    interface NativeAdListener {
        @MainThread
        void onAdLoaded(String type);

        /**
         * Unlike onAdError, this failure callback also carries the request id and a rectStyle
         * string.
         */
        @MainThread
        void onAdFailed(int code, String msg, String requestId, String rectStyle);

        void onAdError(int code, String msg);

        void onInstalled();

        void onDownloadFinished();

        void onAdShow(String type);

        void onSkippedVideo();

        void onAdVideoBarClick();

        void onRewardVerify();
    }

    /**
     * 加载信息流广告
     *
     * @param listener            广告加载监听
     * @param enableLoadingShowAd 是否开启显示加载中view
     */
    void loadAd(@NonNull NativeAdListener listener, boolean enableLoadingShowAd);

    /**
     * 加载信息流广告
     *
     * @param listener 广告加载监听
     */
    void loadAd(@NonNull NativeAdListener listener);
}
