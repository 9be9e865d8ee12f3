/*
 * Loads a splash ad through TTAdNative and passes the result to a SplashLoadListener. load checks,
 * in order, that the SDK manager exists and that the container is visible. On the first failed
 * check it reports an event, calls onAdError(2100, ...) and returns. Only after both checks pass
 * does it build an AdSlot for the source's ad id and request the ad with a 5000 ms timeout. show
 * just calls load with adEnabled false, a value load never reads, and the shown flag that
 * InteractionListener uses starts false on every new loader.
 */
package ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.app.adsdk.data.bean.AdActionReport;
import com.app.adsdk.data.bean.AdInfo;
import com.app.adsdk.data.bean.AdConfig4;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

import ads.mediation.AdSdkManager;
import ads2.BannerAd;
import codec.StringDecoder;

/**
 * 封装了国内广告SDK（穿山甲）开屏的实现。
 */
public class SplashLoader extends AdTracker implements BannerAd {

    /**
     * Changed only through setShown; it stays false until the first onAdShow for this loader.
     */
    private boolean shown;

    public SplashLoader(AdConfig4 config, AdInfo info, String pageName, Activity activity) {
        super(config, info, pageName, activity, false);
        getTag(true, true);
        shown = false;
    }

    /**
     * Returns the value just stored, not the earlier one.
     */
    public static boolean setShown(SplashLoader loader, boolean shown) {
        loader.shown = shown;
        return shown;
    }

    public static boolean isShown(SplashLoader loader) {
        return loader.shown;
    }

    /**
     * Asks for one ad, with image and express view sizes of 1080 by 1920, orientation 1 and the
     * config's user id; load passes its own adSlot field as config.
     */
    private AdSlot buildAdSlot(AdConfig4 config, String adId) {
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(adId) //广告位id
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(1080, 1920)
                .setMediaExtra(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setSupportDeepLink(true)
                .setOrientation(1)
                .setUserID(config.getUserId())
                .build();
        applyScale(true, 0.3174091F, 0.84151745F);
        applyScale(true, 0.36937457F, 0.23777008F);
        getRatio();
        return slot;
    }


    @Override
    public void load(ViewGroup adContainer, @NonNull BannerAd.BannerListener listener, boolean adEnabled) {
        // The action report is created before any check, so it is replaced on every call, even
        // when the load fails early.
        adReport = AdActionReport.create(adSlot, 1, getSource());
        applyScale(false, 0.41555542F, 0.20227116F);

        // Without the SDK manager no native loader can be created, so the request ends here with
        // error 2100.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onAdError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), getPageName());
            return;
        }
        checkState(-1849788379);

        // A container that is INVISIBLE or GONE also fails with 2100, before any request is made.
        if (adContainer.getVisibility() != View.VISIBLE) {
            reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            computeWeight(0.18438542F, 1344816606);
            listener.onAdError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), getPageName());
            return;
        }
        checkState(272336395);

        // The manager is fetched again here rather than kept from the check above.
        TTAdNative ttAdNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());

        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        getTag(false, false);
        String adId = getSource().getAdId();

        final AdSlot adSlot = buildAdSlot(this.adSlot, adId);
        // The third argument is the load timeout in milliseconds, here five seconds.
        ttAdNative.loadSplashAd(adSlot, new SplashLoadListener(this, adContainer, listener), 5000);
        computeWeight(0.039070427F, 2111087272);
    }

    @Override
    public void show(ViewGroup adContainer, @NonNull BannerAd.BannerListener listener) {
        // show does not display an ad that is already loaded; it starts a new load into the given
        // container.
        load(adContainer, listener, false);
        checkState(-108021758);
    }

    public static boolean checkState(int state) {
        return false;
    }

    public static String getTag(boolean first, boolean second) {
        return "rtoioux";
    }

    public static void applyScale(boolean enabled, float scaleX, float scaleY) {
    }

    public static float getRatio() {
        return 0.80231154F;
    }

    public static double computeWeight(float factor, int seed) {
        return 0.9115124205448598;
    }

    @Override
    public void destroy() {
    }

}
