/*
 * Wraps an AnyThink interstitial ad behind the app's SplashAd interface and drives it through an
 * AdLoader that receives this object as its AdRequester. A show call goes to the loader. requestAd
 * builds a fresh ATInterstitial with a load-time listener and starts loading. bindAd later swaps
 * in a show-time listener and shows the ad on the activity. Show and click events fill the shared
 * adReport with platform, placement and eCPM, then go to AdReportManager under a session ID before
 * the caller's SplashListener hears of them. Video errors, and ads that aren't ready at bind time,
 * end in notifyError.
 */
package ads3;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.app.adsdk.data.bean.AdInfo;
import com.app.adsdk.data.bean.AdActionReport;
import com.app.adsdk.data.bean.AdConfig4;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ads2.AdInitCallback;
import ads2.SplashAd;
import app.util2.AppUtils2;
import app.util2.LogHelper;
import codec.StringDecoder;
import tracking.AdEvent;
import report.AdReportManager;

/**
 * 插屏广告封装类，负责插屏广告的加载和展示。
 * <p>
 * 功能：
 * 1. 封装插屏广告的加载逻辑。
 * 2. 提供广告的展示功能。
 *
 * @see SplashAd       广告加载和展示的接口定义
 * @see AdTracker 基类，提供通用的初始化逻辑
 */
public class InterstitialAdWrapper
        extends AdTracker
        implements SplashAd, AdInitCallback, AdLoader.AdRequester<ATInterstitial, SplashAd.SplashListener> {

    /**
     * Built once in the constructor with the same type code 3 that the report is created with, and
     * reused by every show and onInitialized call.
     */
    private AdLoader adLoader;
    /**
     * Replaced by each requestAd call. The load listener reads this field rather than a local, so
     * it sees whichever instance was created most recently.
     */
    public ATInterstitial interstitial; //需要请求ATInterstitial调用其load()方法完成广告请求

    /**
     * 构造方法，初始化插屏广告包装类。
     *
     * @param request 广告请求配置
     * @param adInfo  广告信息（包含渠道和广告位ID等）
     * @param context 当前上下文环境
     */
    public InterstitialAdWrapper(AdConfig4 request, AdInfo adInfo, Activity context) {
        super(request, adInfo, context, false);
        markState(true);
        // 创建上报对象
        this.adReport = AdActionReport.create(request, 3, getSource());
        // 在构造函数中创建 AdLoader
        String channelName = getSource().getChannel();
        // A missing ad ID becomes an empty string only for the loader; requestAd still reads
        // getSource().getAdId() directly.
        String adId = getSource().getAdId();
        if (adId == null) adId = "";
        markState(false);
        this.adLoader = new AdLoader<>(channelName, 3, adId);
    }

    /**
     * 通过加载器加载并展示广告。
     *
     * @param splashDummy  广告容器（插屏可忽略）
     * @param callback 广告回调监听器
     */
    @Override
    public void show(ViewGroup splashDummy, @NonNull SplashAd.SplashListener callback) {
        // The container is ignored because an interstitial draws over the activity. Passing this
        // gives the loader the requestAd and bindAd methods this class implements.
        this.adLoader.loadAd(this, callback);
        computeCode(-9021984040019875844L);
    }

    @Override
    public void onInitialized(@NonNull AdEvent event) {
        // Second entry point besides show: the initialization event goes to the loader together
        // with this requester.
        adLoader.loadAdWithCallback(this, event);
    }

    @Override
    public void release() {
    }

    @Override
    public void notifyError(int errCode, String errMessage, SplashAd.SplashListener listener) {
        // The error is reported before the listener is checked, so it is recorded even when the
        // listener is null. The code passed on to the listener is the constant 12300.
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), errMessage);
        computeCode(1842987210040745343L);
        if (listener != null) {
            listener.onError(12300, errMessage);
        }
        markState(true);
    }

    /**
     * 更新广告平台信息（通过上报操作实现）。
     *
     * @param ec 广告上下文对象
     */
    public static void updateAdPlatform(InterstitialAdWrapper ec, ATAdInfo atAdInfo) {
        // Only forwards to reportEcpm, so code holding a wrapper reference can update its report.
        ec.reportEcpm(atAdInfo);
    }

    /**
     * 记录广告平台与 eCPM 信息。
     */
    private void reportEcpm(ATAdInfo atAdInfo) {
        // A null ad info leaves the report untouched.
        if (atAdInfo == null) return;

        markState(true);
        // Fields are written only when the report exists and its platform still equals a fixed
        // decoded value; otherwise the call changes nothing.
        if (adReport != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adReport.getPlatform())) {
            String platform = AppUtils2.getKindName(atAdInfo.getNetworkFirmId());
            // When getKindName gives null or empty, the platform already on the report is kept,
            // while the placement ID and eCPM below are still written.
            if (!AppUtils2.isNullOrEmpty(platform)) {
                adReport.platform(platform);
            }
            String ecpm = String.valueOf(atAdInfo.getEcpm());
            markState(false);
            // Placement ID, eCPM as text and the extra value are set through chained calls on the
            // same report object.
            adReport.codeId(atAdInfo.getNetworkPlacementId()).ecpm(ecpm)
                    .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 创建插屏广告展示监听器。
     *
     * @param callback 插屏广告回调接口
     * @return 返回构造的广告监听器
     */
    private ATInterstitialExListener createShowListener(final SplashAd.SplashListener callback) {

        // Installed by bindAd just before show, replacing the load listener. The load callbacks
        // stay empty here because loading was already handled by the listener set in requestAd.
        return new ATInterstitialExListener() {

            @Override
            public void onInterstitialAdLoaded() {

            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {

            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                // The shared report is updated before the event report, the listener call and the
                // click report that follow.
                updateAdPlatform(InterstitialAdWrapper.this, atAdInfo);
                trace(0.5891526F, -5971627733591139901L, "", 0.7913989F);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (callback != null) {
                    callback.onAdClicked();
                }
                accept(0.9640881F, 3358288386038158104L, 0.7311498776146489, false);
                String adInfoId = atAdInfo.getShowId();
                String platform = AppUtils2.getKindName(atAdInfo.getNetworkFirmId());
                // 根据平台和展示 ID 生成会话 ID
                String sessionId = resolveSessionId(platform, adInfoId);
                // The click report uses the value 2 and a session ID built from the same platform
                // and show ID pair as in onInterstitialAdShow.
                AdReportManager.getInstance().reportClick(sessionId, 2, platform);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                // Show ID, eCPM text and platform are read straight from this callback's ad info,
                // before the report is updated.
                String adInfoId = atAdInfo.getShowId();
                String ecpm = String.valueOf(atAdInfo.getEcpm());
                String platform = AppUtils2.getKindName(atAdInfo.getNetworkFirmId());

                ratioOf(8290746534325224848L);

                updateAdPlatform(InterstitialAdWrapper.this, atAdInfo);
                // 根据平台和展示 ID 生成会话 ID
                String sessionId = resolveSessionId(platform, adInfoId);
                // 上报展示
                AdReportManager.getInstance().reportShow(sessionId, 2, ecpm, platform);
                // The same session ID also goes to reportAction, after the AdReportManager show
                // report.
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", sessionId);
                tag();
                // The caller hears of the show only after both reports are sent, and the callback
                // may be null.
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                // Closing only notifies onDismiss; no report is sent for it.
                if (callback != null) {
                    callback.onDismiss();
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                String decoded0 = StringDecoder.decode(new byte[]{}, new byte[]{});
                // The reason is built by formatting a decoded template with the SDK error code and
                // its full error info.
                String reason = String.format(decoded0, adError.getCode(), adError.getFullErrorInfo());

                // Routed through notifyError so the video error is reported as well as passed to
                // the callback.
                notifyError(12300, reason, callback);

                tag();
            }

            public static void trace(float first, long value, String text, float second) {
            }

            public static float ratioOf(long value) {
                return 0.63504773F;
            }

            public static boolean accept(float ratio, long value, double weight, boolean flag) {
                return true;
            }

            public static String label() {
                return "";
            }

            public static String tag() {
                return "";
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        };
    }

    /**
     * 请求广告。
     *
     * @param callback 广告加载回调监听器
     */
    @Override
    public void requestAd(final AdLoader.LoadCallback<ATInterstitial> callback) {
        // Every request builds a new ATInterstitial from the activity and the source's ad ID,
        // replacing any earlier one in the field.
        this.interstitial = new ATInterstitial(getActivity(), getSource().getAdId());
        markState(true);
        // The listener is set before load() is called below, so no load result can arrive before
        // it is in place.
        this.interstitial.setAdListener(new ATInterstitialExListener() {

            @Override
            public void onInterstitialAdLoaded() {

                LogHelper.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                tag();
                // A loaded signal alone isn't enough: the ad must also report isAdReady, or the
                // loader's callback gets a failure with code 12300.
                if (interstitial != null && interstitial.isAdReady()) {
                    if (callback != null) {
                        // Hands the ad ID and the ready instance to the loader's callback.
                        callback.onAdLoaded(getSource().getAdId(), interstitial);
                    }
                } else {
                    if (callback != null) {
                        callback.onAdFailed(12300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // Without a callback the load failure is dropped.
                if (callback != null) {
                    tag();
                    // Same formatting as the video error: a decoded template filled with the SDK
                    // code and full error info.
                    String reason = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    callback.onAdFailed(12300, reason);
                }
                tag();
            }

            public static void count(int value) {
            }

            public static int code() {
                return -1528596935;
            }

            public static String tag() {
                return "";
            }

            // Show-time events are ignored here, because bindAd installs the createShowListener
            // listener for them.
            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        });
        markState(true);

        // Starts the SDK request. Its outcome arrives only through the listener set above.
        this.interstitial.load();
    }

    /**
     * 显示插屏广告。
     *
     * @param interstitial 插屏广告对象
     * @param callback     广告回调监听器
     */
    @Override
    public void bindAd(ATInterstitial interstitial, SplashAd.SplashListener callback) {
        // Readiness is checked again because bindAd receives the instance separately from the load
        // callback. A null or unready ad becomes an error through notifyError.
        if (interstitial != null && interstitial.isAdReady()) {
            computeCode(5800894951683534321L);
            // The show listener must be set before show, so the impression, click, close and video
            // error callbacks reach this wrapper.
            interstitial.setAdListener(createShowListener(callback));
            //展示插屏广告
            interstitial.show(getActivity());
        } else {
            notifyError(12300, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
        }
        computeCode(-7742302521714168006L);
    }

    public static void markState(boolean flag) {
    }

    public static int computeCode(long seed) {
        return -1595626454;
    }
}
