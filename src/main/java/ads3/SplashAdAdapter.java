/*
 * Loads and shows an AnyThink splash ad through a shared AdLoader and reports what the user does
 * with it. show() only starts load(), which checks that the container is visible, resets the
 * loader unless this is a reload, and hands this adapter to the loader. requestAd() builds the
 * ATSplashAd with a listener that only reports load success or failure back through the loader's
 * callback. bindAd() takes a loaded ad, uses reflection to swap in a display listener for clicks,
 * shows and dismissals, and shows the ad in the container that load() stored. The shown flag stops
 * a second display.
 */
package ads3;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.app.adsdk.data.bean.AdActionReport;
import com.app.adsdk.data.bean.AdInfo;
import com.app.adsdk.data.bean.AdConfig4;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import ads2.AdInitCallback;
import ads2.BannerAd;
import app.util2.AppUtils2;
import app.util2.LogHelper;
import report.AdReportManager;
import codec.StringDecoder;
import tracking.AdEvent;

/**
 * 开屏广告适配器
 */
public class SplashAdAdapter extends AdTracker implements BannerAd, AdInitCallback, AdLoader.AdRequester<ATSplashAd, BannerAd.BannerListener> {

    // 开屏加载超时时间
    private static final int TIMEOUT_MS = 10000;

    // 开屏容器
    private ViewGroup container;
    /**
     * Replaced on every requestAd call, and onAdLoaded hands this field to the callback, so it
     * always holds the most recently created ad.
     */
    public ATSplashAd splashAd;
    /**
     * Created once per adapter and keyed by channel, ad type 1 and ad id; load, reload and
     * onInitialized all go through it.
     */
    private AdLoader<ATSplashAd, BannerAd.BannerListener> loader;
    // 广告是否展示
    private boolean shown = false;

    public SplashAdAdapter(AdConfig4 adSlot, AdInfo adSource, String userData, Activity activity) {
        super(adSlot, adSource, activity, false);
        // 开屏，需要插入广告类型
        adReport = AdActionReport.create(adSlot, 1, getSource());
        // A null ad id becomes an empty string, so the loader never receives null.
        this.loader = new AdLoader<>(getSource().getChannel(), 1, getSource().getAdId() != null ? getSource().getAdId() : "");
    }

    /**
     * 开屏广告监听
     */
    private ATSplashExListener createListener(final BannerListener listener) {
        // Display-phase listener that bindAd puts on the ad; the load callbacks stay empty because
        // requestAd's own listener already handled loading.
        return new ATSplashExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onAdLoaded(boolean isTimeout) {

            }

            @Override
            public void onAdLoadTimeout() {

            }

            /**
             * 点击回调
             */
            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
                // Runs before the event report, so adReport already carries platform, placement
                // and eCPM when the click is logged.
                reportInfo(atAdInfo);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null)
                    listener.onAdClicked();

                String showId = atAdInfo.getShowId();
                String platform = AppUtils2.getKindName(atAdInfo.getNetworkFirmId());
                // Uses the same session-id step as onAdShow, so a click and its show are resolved
                // from the same platform and show id.
                String clickShowId = resolveSessionId(platform, showId);
                AdReportManager.getInstance().reportClick(clickShowId, 3, platform);
            }

            /**
             * 开屏显示回调
             * @param atAdInfo
             */
            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
                LogHelper.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                String showId = atAdInfo.getShowId();
                // The eCPM is sent as text here and parsed back below; text that cannot be parsed
                // leaves ecpm at 0.
                String price = String.valueOf(atAdInfo.getEcpm());
                String platform1 = AppUtils2.getKindName(atAdInfo.getNetworkFirmId());
                reportInfo(atAdInfo);
                String showSessionId = resolveSessionId(platform1, showId);
                AdReportManager.getInstance().reportShow(showSessionId, 3, price, platform1);
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", showSessionId);
                // Runs only after bindAd has set shown, and only when a listener was supplied.
                if (listener != null && shown) {
                    double ecpm = 0;
                    try {
                        ecpm = Double.parseDouble(price);
                    } catch (Exception ignored) {
                    }
                    listener.onAdLoadFailed(atAdInfo.getNetworkPlacementId(), String.valueOf(ecpm));
                }
            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                LogHelper.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Fills in adReport before the event is logged, as the click and show handlers
                // also do.
                reportInfo(atAdInfo);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onTimeout();
                }
            }

            @Override
            public void onNoAdError(com.anythink.core.api.AdError adError) {

            }

        };
    }

    /**
     * Updates adReport only when its platform equals the decoded constant; null ad info is
     * ignored. An empty platform name keeps the current value, while placement, eCPM and the extra
     * value are always overwritten.
     */
    private void reportInfo(ATAdInfo atAdInfo) {
        if (atAdInfo == null) return;
        String platform = AppUtils2.getKindName(atAdInfo.getNetworkFirmId());
        if (adReport != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adReport.getPlatform())) {
            if (!AppUtils2.isNullOrEmpty(platform)) {
                adReport.platform(platform);
            }
            adReport.codeId(atAdInfo.getNetworkPlacementId()).ecpm(String.valueOf(atAdInfo.getEcpm())).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载广告
     *
     * @param container 开屏容器
     * @param listener  开屏广告监听
     */
    @Override
    public void load(ViewGroup container, @NonNull BannerListener listener, boolean isReload) {
        // Logged before the checks, so a request that is turned away is still recorded.
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

        // 前置处理
        this.container = container;
        // A container that is not visible fails at once with code 12100, and the loader is not
        // touched.
        if (container.getVisibility() != View.VISIBLE) {
            listener.onAdError(12100, StringDecoder.decode(new byte[]{}, new byte[]{}), getPageName());
            return;
        }
        // A fresh load closes the loader first; a reload keeps its state.
        if (!isReload) {
            loader.close();
        }
        loader.loadAd(this, listener);
    }

    /**
     * 展示广告
     *
     * @param container
     * @param listener
     */
    @Override
    public void show(ViewGroup container, @NonNull BannerListener listener) {
        // Showing is just a fresh load; the ad appears later, when bindAd runs.
        load(container, listener, false);
    }

    /**
     * 通知请求广告错误
     *
     * @param errorCode    错误码
     * @param errorMessage 错误描述
     * @param listener     原广告回调
     */
    @Override
    public void notifyError(int errorCode, String errorMessage, BannerListener listener) {
        // The error message is reported, but errorCode is not used: the listener always gets
        // 12100.
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errorMessage);

        if (listener != null) {
            listener.onAdError(12100, errorMessage, getPageName());
        }
    }

    /**
     * 请求创意广告. 用于 AdLoader
     *
     * @param callback
     */
    @Override
    public void requestAd(final AdLoader.LoadCallback<ATSplashAd> callback) {
        LogHelper.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A new ad is built for each request with the 10 second TIMEOUT_MS limit; this listener
        // reports only load results to the callback.
        splashAd = new ATSplashAd(getActivity(), getSource().getAdId(), new ATSplashExListener() {
            /**
             * 开屏拉取超时
             */
            @Override
            public void onAdLoadTimeout() {
                // When a container is known, the failure is posted to its UI thread; without one,
                // the callback runs on the calling thread.
                if (container != null) {
                    container.post(new Runnable() {
                        @Override
                        public void run() {
                            if (null != callback)
                                callback.onAdFailed(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });
                } else {
                    if (null != callback)
                        callback.onAdFailed(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdLoaded(boolean isTimeout) {
                if (null != callback) {
                    // Passes the source ad id together with the splashAd field, which is the ad
                    // built in this call.
                    callback.onAdLoaded(getSource().getAdId(), splashAd);
                }
            }

            @Override
            public void onNoAdError(AdError adError) {
                if (null != callback) {
                    // The message is built before posting, so the Runnable captures a final
                    // string.
                    final String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    if (container != null) {
                        container.post(new Runnable() {
                            @Override
                            public void run() {
                                if (null != callback)
                                    callback.onAdFailed(12100, message);
                            }
                        });
                    } else {
                        if (null != callback)
                            callback.onAdFailed(12100, message);
                    }
                }
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }
        }, TIMEOUT_MS, null);

        // Width and height come from the slot, plus one boolean flag; all must be set before
        // loadAd.
        Map<String, Object> localParams = new HashMap<>();
        // 宽
        localParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlot.getAdWidth());
        // 高
        localParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlot.getAdHeight());
        localParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.TRUE);
        // Must come before loadAd so the SDK sees these extras for this request.
        splashAd.setLocalExtra(localParams);
        // 加载广告
        splashAd.loadAd();
    }

    /**
     * 广告初始化完成后回调
     *
     * @param event 广告初始化状态
     */
    @Override
    public void onInitialized(@NonNull AdEvent event) {
        // After ad initialization, the loader resumes its request with the init event.
        this.loader.loadAdWithCallback(this, event);
    }

    /**
     * 释放广告数据
     */
    @Override
    public void destroy() {
    }

    /**
     * 绑定广告容器后展示
     *
     * @param ad        开屏广告
     * @param listener  广告监听
     */
    @Override
    public void bindAd(ATSplashAd ad, BannerListener listener) {
        // Once the ad has been shown, later bindAd calls do nothing; shown is never reset here, so
        // each adapter shows at most once.
        if (shown) return;

        // 绑定监听
        try {
            // The ad was built with the load-only listener, so its listener field is replaced by
            // reflection. If the field is missing or cannot be accessed, the stack trace is
            // printed and the ad still shows, without the click, show and dismiss reporting.
            Field listenerField = ad.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            listenerField.setAccessible(true);
            listenerField.set(ad, createListener(listener));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }

        // 展示开屏广告
        LogHelper.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Shows in the container stored by load; shown is set only after this call returns.
        ad.show(getActivity(), container);
        shown = true;
    }
}
