package ads2;

public interface InterstitialAd {

    void loadInterstitial(InterstitialListener listener, boolean enableLoadingShowAd);

    void showInterstitial(InterstitialListener listener);

    /**
     * 插屏广告加载生命周期监听
     * 1、onAdLoaded 加载成功时调用
     * 2、onError 加载失败时调用
     * 3、onAdShow 广告展示时调用
     * 4、onSkippedVideo 跳过视频广告
     * 5、onAdVideoBarClick 广告视频点击
     */
    interface InterstitialListener {

        void onAdLoaded(String type);

        void onError(int code, String msg);

        void onAdShow(String type);

        void onSkippedVideo();

        void onAdVideoBarClick();
    }
}
