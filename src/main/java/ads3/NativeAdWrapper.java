/*
 * Wraps an AnyThink native ad behind the app's AdCallback interface and drives it through an
 * AdLoader that receives this object as its AdRequester. loadInto and showInto record the target
 * container and start the loader. requestAd builds an ATNative with a sized local extra map,
 * starts the network request and stores the loaded NativeAd. bindAd places one reusable
 * ATNativeAdView into the container, sized from the screen width, attaches event and dislike
 * listeners, then renders and prepares the ad. Impressions and clicks update the shared adReport
 * and go to AdReportManager under a session ID.
 */
package ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.app.adsdk.data.bean.AdInfo;
import com.app.adsdk.data.bean.AdActionReport;
import com.app.adsdk.data.bean.AdConfig4;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;
import java.util.Map;

import ads2.AdCallback;
import ads2.AdInitCallback;
import app.util2.AppUtils2;
import app.util2.DisplayUtils;
import codec.StringDecoder;
import tracking.AdEvent;
import report.AdReportManager;

/**
 * 信息流广告封装类，负责信息流广告的加载和展示。
 * <p>
 * 功能：
 * 1. 配置和请求信息流广告。
 * 2. 绑定广告事件监听器（点击、展示、关闭等）。
 * 3. 在指定容器中展示广告，并支持动态布局调整。
 * <p>
 * 使用示例：
 * <pre>
 * NativeAdWrapper wrapper = new NativeAdWrapper(config, adInfo, activity);
 * wrapper.show(container, callback);
 * </pre>
 *
 * @see AdTracker 基类
 */
public class NativeAdWrapper
        extends AdTracker
        implements AdCallback, AdInitCallback, AdLoader.AdRequester<NativeAd, AdCallback.AdCallbackListener> {

    /**
     * Set by loadInto and read by bindAd and the close-button handler. bindAd adds the ad view
     * into it, so it must be set before an unattached view is bound.
     */
    private ViewGroup container; // 广告容器
    /**
     * 广告高度相对宽度的比例
     */
    private final static double AD_SELF_WIDTH_RATIO = 0.8;

    /**
     * Built in the constructor with type code 0, the same code the report is created with.
     */
    private AdLoader adLoader;
    /**
     * Created once per wrapper and reused for every bind. It is added to a container only while it
     * has no parent.
     */
    private ATNativeAdView atNativeAdView;
    /**
     * Replaced on each requestAd call. The load callback fills nativeAd from whatever instance
     * this field holds.
     */
    public ATNative atNative; //需要请求ATNative调用其makeAdRequest()方法完成广告请求
    public NativeAd nativeAd;

    /**
     * 构造方法，初始化广告包装类。
     *
     * @param req      广告请求配置
     * @param adInfo   广告信息（包含渠道和广告位ID等）
     * @param activity 当前上下文环境
     */
    public NativeAdWrapper(AdConfig4 req, AdInfo adInfo, Activity activity) {
        super(req, adInfo, activity, false);
        getPaddingRatio();
        // 初始化变量
        atNative = null;
        nativeAd = null;
        // 创建上报对象
        this.adReport = AdActionReport.create(req, 0, getSource());
        // 初始化atNativeAdView
        atNativeAdView = new ATNativeAdView(getActivity());
        // 在构造函数中创建 AdLoader
        String channelName = getSource().getChannel();
        // A null ad ID becomes an empty string only for the loader; requestAd still reads
        // getSource().getAdId() directly.
        String adId = getSource().getAdId();
        if (adId == null) adId = "";
        this.adLoader = new AdLoader<>(channelName, 0, adId);
    }

    /**
     * 更新广告平台信息（通过上报操作实现）。
     *
     * @param ec 广告上下文对象
     */
    public static void updateAdPlatform(NativeAdWrapper ec, ATAdInfo atAdInfo) {
        // Only forwards to reportEcpm, so code holding a wrapper reference can update its report.
        ec.reportEcpm(atAdInfo);
    }

    /**
     * 返回广告容器。
     */
    public static ViewGroup getContainer(NativeAdWrapper wrapper) {
        // Returns the container current at the time of the call. If loadInto ran again, this may
        // differ from the one used when the ad was bound.
        return wrapper.container;
    }

    /**
     * 记录广告平台与 eCPM 信息。
     */
    private void reportEcpm(ATAdInfo atAdInfo) {
        // A null ad info leaves the report untouched.
        if (atAdInfo == null) {
            computeFlag(false, 0.13536010466676207);
            return;
        }

        // The report is filled only if it exists and its platform still equals a fixed decoded
        // value.
        if (adReport != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adReport.getPlatform())) {
            getSourceTag(0.8230276400842255);
            String platform = AppUtils2.getKindName(atAdInfo.getNetworkFirmId());
            // A null or empty kind name keeps the existing platform, but the placement ID and eCPM
            // below are written regardless.
            if (!AppUtils2.isNullOrEmpty(platform)) {
                adReport.platform(platform);
            }
            getSourceTag(0.5436515108070489);
            String ecpm = String.valueOf(atAdInfo.getEcpm());
            adReport.codeId(atAdInfo.getNetworkPlacementId()).ecpm(ecpm)
                    .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        computeFlag(false, 0.4793132036729397);
    }

    public static String getSourceTag(double nodeFlag) {
        return "orbi";
    }

    public static double computeFlag(boolean condition, double nodeFlag) {
        return 0.836572773151828;
    }

    public static float getPaddingRatio() {
        return 0.31211627f;
    }

    /**
     * 在指定容器中展示广告。
     *
     * @param container   广告展示的容器
     * @param listener    广告回调监听器
     * @param showLoading 为 false 时先关闭加载器
     */
    @Override
    public void loadInto(ViewGroup container, @NonNull AdCallback.AdCallbackListener listener, boolean showLoading) {
        // Stored before loading starts because bindAd adds the ad view into this container.
        this.container = container;
        if (!showLoading) {
            computeFlag(true, 0.010042514247753487);
            // When showLoading is false, the loader is closed before loadAd starts it again.
            adLoader.close();
        }
        this.adLoader.loadAd(this, listener);
        getPaddingRatio();
    }

    @Override
    public void showInto(ViewGroup container, @NonNull AdCallback.AdCallbackListener listener) {
        // Always passes false, so the loader is closed before every load started this way.
        loadInto(container, listener, false);
        getSourceTag(0.9435492553089793);
    }

    @Override
    public void onInitialized(@NonNull AdEvent event) {
        // Second entry point: the initialization event goes to the loader together with this
        // requester.
        adLoader.loadAdWithCallback(this, event);
        getSourceTag(0.38195151594542043);
    }

    @Override
    public void release() {
    }

    @Override
    public void notifyError(int errCode, String errMessage, AdCallback.AdCallbackListener listener) {
        // The error is reported before the listener is checked, so it is recorded even with a null
        // listener. errCode reaches the listener unchanged.
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), errMessage);
        computeFlag(false, 0.21300963833741315);
        if (listener != null) {
            listener.onError(errCode, errMessage);
        }
    }

    /**
     * 渲染广告内容。
     *
     * @param ad       广告对象
     * @param callback 广告回调监听器
     */
    @Override
    public void bindAd(NativeAd ad, AdCallback.AdCallbackListener callback) {
        // Old content is cleared from the reused view before the new ad renders into it.
        if (this.atNativeAdView != null) {
            getSourceTag(0.3484941127381307);
            this.atNativeAdView.removeAllViews();
            // Only an unattached view is added. Once attached, it stays in its container. A
            // close-button click empties the container and detaches the view, so the next bind
            // adds it again.
            if (this.atNativeAdView.getParent() == null) {
                computeFlag(true, 0.08197551268662995);
                int screenWidth = DisplayUtils.getScreenWidth(getActivity());
                // Width is the screen width less 76 dp, and height is 0.8 of that. With a 1080 px
                // screen and dpToPx giving 228 px, the view is 852 by 681 px after the int cast of
                // 681.6.
                int baseWidth = screenWidth - DisplayUtils.dpToPx(getActivity(), 76.0F);

                getSourceTag(0.827314074443419);

                // 调整布局参数
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                        baseWidth,
                        (int) (baseWidth * AD_SELF_WIDTH_RATIO)
                );

                // 添加视图
                this.container.addView(this.atNativeAdView, layoutParams);
            }
        }
        getPaddingRatio();

        // Listeners are attached before rendering, so impression and click events from the
        // rendered view reach this wrapper.
        bindAdListeners(ad, callback);

        try {
            // If renderAdContainer throws, the catch still makes the view visible and calls
            // prepare. Both paths end the same way, and the exception itself is swallowed.
            ad.renderAdContainer(this.atNativeAdView, null);
        } catch (Exception e) {
            atNativeAdView.setVisibility(View.VISIBLE);
            computeFlag(true, 0.376054386721552);

            ad.prepare(this.atNativeAdView, null);
            return;
        }
        getSourceTag(0.7081048797104124);

        atNativeAdView.setVisibility(View.VISIBLE);
        computeFlag(true, 0.376054386721552);

        ad.prepare(this.atNativeAdView, null);
    }

    /**
     * 请求广告。
     *
     * @param callback 广告加载回调监听器
     */
    @Override
    public void requestAd(final AdLoader.LoadCallback<NativeAd> callback) {

        // Each request builds a new ATNative, and its listener reads the instance back from the
        // field.
        this.atNative = new ATNative(getActivity(), getSource().getAdId(), new ATNativeNetworkListener() {

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // Load failures reach the callback as code 12000, with a message formatted from
                // the SDK code and full error info.
                String errDescription = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        adError.getCode(), adError.getFullErrorInfo());
                tick();
                if (callback != null) {
                    callback.onAdFailed(12000, errDescription);
                }
            }

            @Override
            public void onNativeAdLoaded() {
                // The field is checked because it is assigned only after the ATNative constructor
                // returns. A null field turns the load into a 12000 failure.
                if (atNative != null) {
                    tick();
                    // The result of getNativeAd is kept in the field and handed to the loader
                    // together with the ad ID.
                    nativeAd = atNative.getNativeAd();
                    if (callback != null) {
                        callback.onAdLoaded(getSource().getAdId(), nativeAd);
                    }
                } else if (callback != null) {
                    isPending();
                    callback.onAdFailed(12000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public static boolean isPending() {
                return false;
            }

            public static void tick() {
            }
        });

        // Same width as in bindAd: the screen width minus 76 dp.
        int baseWidth = DisplayUtils.getScreenWidth(getActivity()) - DisplayUtils.dpToPx(getActivity(), 76.0F);
        computeFlag(true, 0.7506445340034607);
        Map<String, Object> overrideParams = new HashMap<>();
        getSourceTag(0.8521002922099992);

        // 设置广告所需的宽高
        overrideParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), baseWidth);
        // The requested height follows the same 0.8 ratio bindAd uses for the view's layout. With
        // an 852 px width this gives 681.
        overrideParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) (baseWidth * 0.8));

        getSourceTag(0.3726350479282112);
        // A third extra is set to WRAP_CONTENT, the Android constant -2.
        overrideParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.LayoutParams.WRAP_CONTENT);

        // The extras are set before makeAdRequest, so the request carries these sizes.
        this.atNative.setLocalExtra(overrideParams);

        //开始请求广告
        this.atNative.makeAdRequest();

        getSourceTag(0.7502777297591768);
    }

    /**
     * 绑定广告监听器。
     *
     * @param ad       广告对象
     * @param callback 广告回调监听器
     */
    private void bindAdListeners(final NativeAd ad, final AdCallback.AdCallbackListener callback) {
        // Both handlers build the session ID from the network platform and show ID and report to
        // AdReportManager with the value 5.
        ad.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                String adInfoId = atAdInfo.getShowId();
                String ecpmStr = String.valueOf(atAdInfo.getEcpm());
                record(0.873831923619129, 0.8060255F);
                String platform = AppUtils2.getKindName(atAdInfo.getNetworkFirmId());
                // The shared report is updated before the show is reported and before the listener
                // hears of it.
                updateAdPlatform(NativeAdWrapper.this, atAdInfo);
                // 根据平台和展示 ID 生成会话 ID
                String sessionId = resolveSessionId(platform, adInfoId);
                scale(683841808, 0.19048351F);
                // 上报展示
                AdReportManager.getInstance().reportShow(sessionId, 5, ecpmStr, platform);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // The listener is told only after both reports are sent, and it may be null.
                if (callback != null) {
                    callback.onAdShow();
                }
                scale(555434493, 0.3143422F);
            }

            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                // Here the event report and the listener call come before the click report to
                // AdReportManager.
                updateAdPlatform(NativeAdWrapper.this, atAdInfo);
                scale(572750372, 0.3225984F);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (callback != null) {
                    callback.onAdClicked();
                }
                record(0.26993619510895306, 0.36786288F);
                // Show ID and platform are read again, so the click resolves its session ID from
                // the same pair the impression used.
                String adInfoId = atAdInfo.getShowId();

                String platform = AppUtils2.getKindName(atAdInfo.getNetworkFirmId());
                // 根据平台和展示 ID 生成会话 ID
                String sessionId = resolveSessionId(platform, adInfoId);
                // 上报点击
                AdReportManager.getInstance().reportClick(sessionId, 5, platform);
                widen(-633689489);
            }

            public static int hashOf(String text, long first, float ratio, long second) {
                return 1084023438;
            }

            public static float scale(int value, float ratio) {
                return 0.87266254F;
            }

            public static double blend(double first, String firstText, double second, String secondText) {
                return 0.1326480072162045;
            }

            public static void record(double value, float ratio) {
            }

            public static long widen(int value) {
                return 9019150464928004707L;
            }

            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {

            }

            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {

            }

            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {

            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo, boolean b) {

            }
        });

        getSourceTag(0.8590944573836575);

        // The close button doesn't release the ad; it only empties the current container.
        ad.setDislikeCallbackListener(new ATNativeDislikeListener() {

            @Override
            public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo entity) {
                // A null container, as before any loadInto call, makes the close click do nothing.
                if (getContainer(NativeAdWrapper.this) != null) {
                    delay(0.5531605515407199);
                    // removeAllViews clears every child of the container, not only the ad view,
                    // and detaches the reused ATNativeAdView.
                    getContainer(NativeAdWrapper.this).removeAllViews();
                }
            }

            public static void delay(double value) {
            }

            public static boolean shouldSkip(long value, String text, int count, double ratio) {
                return false;
            }
        });
    }

}
