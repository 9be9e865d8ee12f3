package ads2;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface BannerAd {
    /**
     * 加载广告并展示
     *
     * @param container           广告容器
     * @param listener            广告加载监听
     * @param enableLoadingShowAd 是否开启显示加载中view
     */
    void load(ViewGroup container, @NonNull BannerListener listener, boolean enableLoadingShowAd);

    /**
     * 展示广告
     *
     * @param container           广告容器
     * @param listener            广告加载监听
     */
    void show(ViewGroup container, @NonNull BannerListener listener);


    /**
     * 销毁广告
     */
    void destroy();

    interface BannerListener {
        @MainThread
        void onAdLoaded();

        @MainThread
        void onAdClicked();

        /**
         * 当前广告加载出错回调
         */
        @MainThread
        void onAdLoadFailed(String error, String requestId);

        @MainThread
        void onAdError(int code, String msg, String idStr);

        /**
         * 加载超时
         */
        void onTimeout();
    }
}
