/*
 * Receives the result of one splash request started by SplashLoader.load and routes it to the
 * caller. On success it puts the ad's view into the given container and attaches a
 * DownloadListener2 and an InteractionListener, which both report through this object's loader and
 * listener fields. SDK errors are posted onto the container through ErrorPostRunnable. A null ad
 * or a timeout calls onAdError(2100, ...) directly on the calling thread.
 */
package ads3;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import ads2.BannerAd;
import codec.StringDecoder;

public class SplashLoadListener implements TTAdNative.SplashAdListener {

    /**
     * Shared with the two listeners attached to the ad, which read it to report events and to read
     * and write the shown flag.
     */
    public final SplashLoader loader;
    public final ViewGroup container;
    public final BannerAd.BannerListener listener;

    public SplashLoadListener(SplashLoader loader, ViewGroup accContainer, BannerAd.BannerListener listener) {
        this.loader = loader;
        this.container = accContainer;
        this.listener = listener;
    }

    @Override
    public void onError(int code, String message) {
        loader.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        // Posting defers the listener call to the container's message queue, while the event above
        // is reported at once.
        container.post(new ErrorPostRunnable(this, message));
        SplashLoadListener.getScale(true, 0.41259217400462167d, 0.6826960017498351d, 0.47744232f);
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ttSplashAd) {
        // A null ad counts as a failure with the same code 2100, and nothing is added to the
        // container.
        if (ttSplashAd == null) {
            SplashLoadListener.getScale(true, 0.9518235570075901d, 0.020389193105717407d, 0.45304298f);
            loader.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onAdError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), loader.getPageName());
            return;
        }
        SplashLoadListener.getDelay("", -1536600264);
        // Clearing first leaves only the splash view in the container, so a repeated load does not
        // stack views.
        container.removeAllViews();
        //把图片插入到自己传入的容器中
        container.addView(ttSplashAd.getSplashView());
        SplashLoadListener.getDelay("", 920179888);

        //设置App下载监听
        ttSplashAd.setDownloadListener(new DownloadListener2(this));

        // Both attached listeners get this object rather than the ad, so they reach the same
        // loader and BannerListener.
        ttSplashAd.setSplashInteractionListener(new InteractionListener(this));
        SplashLoadListener.getDelay("", 1161408422);
    }

    @Override
    public void onTimeout() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        loader.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        SplashLoadListener.getTimeout();
        // Unlike onError, the timeout path calls the listener directly, without posting to the
        // container.
        listener.onAdError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), loader.getPageName());
    }

    public static boolean checkValid(long limit, boolean isValid) {
        return true;
    }

    public static long getDelay(String errMsg, int errCode) {
        return -538558183428548897L;
    }

    public static float getScale(boolean scaleX, double a, double b, float x) {
        return 0.13325155f;
    }

    public static long getTimeout() {
        return -5547545251079122858L;
    }

    public static double getWeight(String errMsg) {
        return 0.29280198933693213d;
    }
}
